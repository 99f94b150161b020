/*
 * Stand-in for the media session library's custom notification action task: sends the action to
 * the session through the controller and logs a result other than success.
 */
package b0;

import android.os.Bundle;

import v.a_2;
import x1.t1_2;
import x1.x_2;
import x1.z1_2;

public final class y_2 implements Runnable {
    public final t1_2 a;
    public final z1_2 b;
    public final String c;
    public final Bundle d;
    public final x_2 e;

    public y_2(t1_2 manager, z1_2 session, String action, Bundle extras, x_2 controller) {
        this.a = manager;
        this.b = session;
        this.c = action;
        this.d = extras;
        this.e = controller;
    }

    @Override
    public void run() {
        if (!e.c.H0()) {
            return;
        }
        int result = b.a.callback.onCustomCommand(b, c, d);
        if (result != 0) {
            a_2.j("MediaNtfMng", "custom command " + c + " failed: " + result);
        }
    }
}
