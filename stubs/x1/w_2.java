/*
 * Stand-in for the media session library's controller implementation (MediaControllerImplBase):
 * H0() connected, K0() the custom layout, which this session leaves empty.
 */
package x1;

import f2.i0_2;
import f2.z0_2;

public final class w_2 {
    public final z.v_2 a;
    boolean released;

    w_2(z.v_2 player) {
        this.a = player;
    }

    public boolean H0() {
        return !released;
    }

    public i0_2 K0() {
        return z0_2.i;
    }
}
