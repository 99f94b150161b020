/*
 * Stand-in for the media session service's session task: mode 0 hooks an added session to the
 * notification manager, so that its player's changes refresh the notification through the
 * service; mode 1 unhooks a removed session and lets the service leave the foreground.
 */
package x1;

import com.velmevik.pirateradio.PlaybackService;

public final class s2_2 implements Runnable {
    public final PlaybackService a;
    public final z1_2 b;
    public final int c;

    public s2_2(PlaybackService service, z1_2 session, int mode) {
        this.a = service;
        this.b = session;
        this.c = mode;
    }

    @Override
    public void run() {
        t1_2 manager = a.getMediaNotificationManager();
        if (c == 0) {
            manager.add(b);
        } else {
            manager.remove(b);
            a.startForegroundIfNeeded(b, false);
        }
    }
}
