/*
 * Stand-in for the media session library's controller implementation (MediaControllerImplBase):
 * H0() connected, K0() the custom layout, which this session leaves empty.
 */
package x1;

import com.google.common.collect.ImmutableList;

public final class w_2 {
    public final z.v_2 a;
    boolean released;

    w_2(z.v_2 player) {
        this.a = player;
    }

    public boolean H0() {
        return !released;
    }

    public ImmutableList K0() {
        return ImmutableList.of();
    }
}
