/*
 * Stand-in for the media session library's media controller (MediaController), connected to a
 * session in this process: c is its implementation, and the player commands go to the session's
 * player.
 */
package x1;

import android.os.Looper;

public final class x_2 {
    public final w_2 c;

    public x_2(z1_2 session) {
        this.c = new w_2(session.a.t.a);
    }

    /** Checks that the controller is used on the session player's looper. */
    public void S0() {
        if (Looper.myLooper() != c.a.L0()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public boolean y() {
        return c.a.y();
    }

    public void d0() {
        c.a.d0();
    }

    public void P() {
        c.a.P();
    }

    public void u() {
        c.a.u();
    }

    public void d() {
        c.a.d();
    }

    public void release() {
        c.released = true;
    }
}
