/*
 * Stand-in for the media session library's notification action factory
 * (DefaultActionFactory): actions are media button intents to the service, carrying the session
 * URI as data.
 */
package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.view.KeyEvent;

import x1.z1_2;

public final class v_2 {
    public final Service a;

    public v_2(Service service) {
        this.a = service;
    }

    public Notification.Action playPauseAction(z1_2 session, boolean playing) {
        int keyCode = playing ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setData(session.a.b).setClass(a, a.getClass())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        PendingIntent pendingIntent = PendingIntent.getService(a, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Action.Builder(
                Icon.createWithResource(a, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play),
                playing ? "Pause" : "Play", pendingIntent).build();
    }
}
