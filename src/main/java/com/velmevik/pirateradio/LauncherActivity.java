/*
 * Activity built on a_2 that returns the inherited Uri from j() unchanged. After the base onCreate
 * runs, it requests an orientation based on the platform level.
 */
package com.velmevik.pirateradio;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.google.androidbrowserhelper.trusted.a_2;

public class LauncherActivity extends a_2 {

    // Read by radio/PlayPauseClickListener and radio/LinkClickListener, handlers of a version
    // with a screen; this version has none to join them to.
    public x1.x_2 player;
    public boolean autoResume;
    public TextView statusText;

    public LauncherActivity() {
        super();
    }

    @Override
    protected Uri j() {
        return super.j();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check is strictly greater than 26, so API 26 itself gets the unspecified orientation
        // and only 27 and up request user portrait.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
