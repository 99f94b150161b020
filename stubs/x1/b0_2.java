/*
 * Stand-in for the media session library's notification callback (mode 2): posts the notification
 * on the main looper while its sequence number is still the manager's latest.
 */
package x1;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;

public final class b0_2 {
    public final t1_2 a;
    public final int b;
    public final z1_2 c;
    public final int d;

    public b0_2(t1_2 manager, int sequence, z1_2 session, int mode) {
        this.a = manager;
        this.b = sequence;
        this.c = session;
        this.d = mode;
    }

    public void a(Notification notification, boolean startInForeground) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b == a.m) {
                a.post(notification, startInForeground);
            }
        });
    }
}
