/*
 * Stand-in for the media player library's default bandwidth meter (DefaultBandwidthMeter): c.a
 * lists its listener entries.
 */
package j0;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class h_2 implements e_2 {
    public final EventDispatcher c = new EventDispatcher();

    public void addEventListener(Handler handler, Object listener) {
        c.a.add(new c_2(handler, listener));
    }

    public static final class EventDispatcher {
        public final CopyOnWriteArrayList<c_2> a = new CopyOnWriteArrayList<>();
    }
}
