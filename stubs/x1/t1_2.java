/*
 * Stand-in for the media session library's notification manager (MediaNotificationManager): it
 * keeps a controller per session, refreshes the media notification 1001 on player changes, and
 * posts it in or out of the foreground. e service, m sequence, n current notification, o in
 * foreground, g.b the framework's NotificationManager.
 */
package x1;

import android.app.Notification;
import android.app.NotificationManager;

import com.velmevik.pirateradio.PlaybackService;

import java.util.HashMap;

import s.v0_2;

public final class t1_2 {
    public final PlaybackService e;
    public final h1.q_2 provider;
    public final e0.v_2 actionFactory;
    public final NotificationManagerCompat g;
    public final HashMap<z1_2, x_2> controllers = new HashMap<>();
    private final HashMap<z1_2, v0_2> listeners = new HashMap<>();
    public int m;
    public Notification n;
    public boolean o;

    public t1_2(PlaybackService service, h1.q_2 provider, e0.v_2 actionFactory) {
        this.e = service;
        this.provider = provider;
        this.actionFactory = actionFactory;
        this.g = new NotificationManagerCompat(service.getSystemService(NotificationManager.class));
    }

    void add(z1_2 session) {
        if (controllers.containsKey(session)) {
            return;
        }
        controllers.put(session, new x_2(session));
        v0_2 listener = new v0_2() {
            @Override
            public void onEvents(int event) {
                if (e.hasSession(session)) {
                    e.tryStartForeground(session, false);
                }
            }
        };
        listeners.put(session, listener);
        session.a.t.a.n.a(listener);
        e.tryStartForeground(session, false);
    }

    void remove(z1_2 session) {
        x_2 controller = controllers.remove(session);
        if (controller != null) {
            controller.release();
            session.a.t.a.n.remove(listeners.remove(session));
        }
    }

    /** The controller of a session, or null when the session is not tracked. */
    public x_2 a(z1_2 session) {
        return controllers.get(session);
    }

    /** Whether to run in the foreground: when asked, or while any tracked player plays. */
    public boolean b(boolean startInForeground) {
        if (startInForeground) {
            return true;
        }
        for (x_2 controller : controllers.values()) {
            if (controller.y() && controller.c.a.c() != 1) {
                return true;
            }
        }
        return false;
    }

    /** Whether a notification shows for the session: tracked, with an item, not idle. */
    public boolean c(z1_2 session) {
        x_2 controller = controllers.get(session);
        return controller != null && controller.c.a.I0() != null && controller.c.a.c() != 1;
    }

    void post(Notification notification, boolean startInForeground) {
        n = notification;
        if (startInForeground) {
            e.startForeground(1001, notification);
            o = true;
        } else {
            g.b.notify(1001, notification);
            e.stopForeground(0);
            o = false;
        }
    }

    public static final class NotificationManagerCompat {
        public final NotificationManager b;

        NotificationManagerCompat(NotificationManager manager) {
            this.b = manager;
        }
    }
}
