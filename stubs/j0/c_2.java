/*
 * Stand-in for the media player library's bandwidth meter listener entry: handler a, listener b,
 * released flag c.
 */
package j0;

import android.os.Handler;

public final class c_2 {
    public final Handler a;
    public final Object b;
    public boolean c;

    public c_2(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
