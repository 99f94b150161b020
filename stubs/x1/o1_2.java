/*
 * Stand-in for the media session library's notification update task (mode 0): builds the media
 * notification of a session and hands it to the callback.
 */
package x1;

import com.google.common.collect.ImmutableList;

public final class o1_2 implements Runnable {
    public final t1_2 a;
    public final z1_2 b;
    public final ImmutableList c;
    public final b0_2 d;
    public final boolean e;
    public final int f;

    public o1_2(t1_2 manager, z1_2 session, ImmutableList layout, b0_2 callback, boolean startInForeground, int mode) {
        this.a = manager;
        this.b = session;
        this.c = layout;
        this.d = callback;
        this.e = startInForeground;
        this.f = mode;
    }

    @Override
    public void run() {
        d.a(a.provider.createNotification(b, c, a.actionFactory), e);
    }
}
