/*
 * Stand-in for the media player library's listener event (mode 18): the player error "release
 * timed out".
 */
package x1;

import java.util.concurrent.TimeoutException;

import s.q0_2;
import s.v0_2;

public final class b3 implements z.v_2.Event {
    public final int a;

    public b3(int mode) {
        this.a = mode;
    }

    @Override
    public void invoke(v0_2 listener) {
        if (a == 18) {
            listener.n(new q0_2("Player release timed out", new TimeoutException()));
        }
    }
}
