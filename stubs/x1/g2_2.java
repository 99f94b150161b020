/*
 * Stand-in for the media session library's session implementation (MediaSessionImpl): lock a,
 * session URI b, id i, application handler l, player wrapper t, legacy session h, legacy browser
 * service x.
 */
package x1;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import c0.u_2;
import y1.m0_2;
import y1.r0;

public final class g2_2 {
    public final Object a = new Object();
    public final Uri b;
    public final String i;
    public final Handler l;
    public final PlayerWrapper t;
    public final LegacyStub h;
    public final z1_2 session;
    public final u_2 callback;
    public y1.x_2 x;
    private boolean released;

    g2_2(z1_2 session, String id, z.v_2 player, u_2 callback) {
        this.session = session;
        this.i = id;
        this.callback = callback;
        this.b = new Uri.Builder().scheme(z1_2.class.getName()).appendPath(id)
                .appendPath(String.valueOf(SystemClock.elapsedRealtime())).build();
        this.l = new Handler(player.L0());
        this.t = new PlayerWrapper(player);
        this.h = new LegacyStub(new SessionCompat(new m0_2(new r0(id))));
    }

    public boolean j() {
        synchronized (a) {
            return released;
        }
    }

    public void s() {
        synchronized (a) {
            if (released) {
                return;
            }
            released = true;
            x = null;
        }
        l.removeCallbacksAndMessages(null);
    }

    /** The player the session serves, as a. */
    public static final class PlayerWrapper {
        public final z.v_2 a;

        PlayerWrapper(z.v_2 player) {
            this.a = player;
        }
    }

    /** The legacy session stub; k is its compat session. */
    public static final class LegacyStub {
        public final SessionCompat k;

        LegacyStub(SessionCompat compat) {
            this.k = compat;
        }
    }

    /** The compat session; e is its implementation (y1.m0_2). */
    public static final class SessionCompat {
        public final Object e;

        SessionCompat(Object impl) {
            this.e = impl;
        }
    }
}
