/*
 * Robolectric checks of the two entry points: the launcher must open the stream address with a
 * view intent, ask for user portrait orientation and finish at once, and the delegation service
 * must return a binder when it is bound with the trusted web activity service action.
 */
package com.velmevik.pirateradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensManifestUrlInPortrait() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).create().get();
        // getNextStartedActivity gives the intent that onCreate started, or null if it started
        // none; a null here fails on the next line with a NullPointerException, not with an
        // assertion message.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://stream.example/", view.getDataString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void delegationServiceBinds() {
        Intent intent = new Intent("android.support.customtabs.trusted.TRUSTED_WEB_ACTIVITY_SERVICE");
        assertNotNull(Robolectric.buildService(DelegationService.class, intent).create().get().onBind(intent));
    }
}
