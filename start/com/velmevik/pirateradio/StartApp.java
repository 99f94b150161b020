/*
 * The start of the app here, where Robolectric stands in for the Android host and does its part:
 * it starts the local station server, launches LauncherActivity, starts and binds PlaybackService,
 * presses play with a media button, lets the main looper run while the stream opens, polling and
 * artwork search run and the notification is posted, prints what plays, then pauses and stops.
 * Run: mvn -q test -Dtest=StartApp
 */
package com.velmevik.pirateradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import s.k0_2;
import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StationServer station = StationServer.start(60000L);
        System.out.println("Station server on 127.0.0.1:" + station.port());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        System.out.println("LauncherActivity starts: " + shadowOf(launcher).getNextStartedActivity());

        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class,
                new Intent("androidx.media3.session.MediaSessionService")).create().bind();
        PlaybackService service = controller.get();
        System.out.println("PlaybackService bound: " + service.onBind(new Intent("androidx.media3.session.MediaSessionService")));

        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY), 0, 1);
        long deadline = System.currentTimeMillis() + 20000L;
        while (System.currentTimeMillis() < deadline
                && (service.player.c() != 3 || !service.player.I0().d.m.getScheme().equals("https")
                        || shadowOf(service).getLastForegroundNotification() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100L);
        }
        k0_2 metadata = service.player.I0().d;
        System.out.println("Playing (state " + service.player.c() + "): " + metadata.a + " / " + metadata.b
                + " / artwork " + metadata.m);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("Notification 1001: " + (notification == null ? "none"
                : notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Paused: playing " + service.player.y() + ", foreground " + service.mediaNotificationManager.o);

        controller.unbind().destroy();
        System.out.println("PlaybackService destroyed: state " + service.player.c() + ", released " + service.player.b0);
        station.stop();
    }

    private static Intent mediaButton(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}
