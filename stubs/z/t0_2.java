/*
 * Stand-in for the media player library's playback info (PlaybackInfo): state e, current item b,
 * placeholder flag p, buffered position q, buffered duration r, position s_3. Each change makes a
 * copy.
 */
package z;

import s.h0_2;

public final class t0_2 {
    public final int e;
    public final h0_2 b;
    public boolean p;
    public long q;
    public long r;
    public long s_3;

    public t0_2(int state, h0_2 item, boolean placeholder) {
        this.e = state;
        this.b = item;
        this.p = placeholder;
    }

    /** A copy that is no longer a placeholder. */
    public t0_2 a() {
        return copy(e, b, false);
    }

    /** A copy for another current item. */
    public t0_2 c(h0_2 item) {
        return copy(e, item, p);
    }

    t0_2 copy(int state, h0_2 item, boolean placeholder) {
        t0_2 info = new t0_2(state, item, placeholder);
        info.q = q;
        info.r = r;
        info.s_3 = s_3;
        return info;
    }
}
