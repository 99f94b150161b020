/*
 * Stand-in for the media session library's media session (MediaSession): a holds the session;
 * every session is registered in c under the lock b by its id.
 */
package x1;

import android.app.PendingIntent;
import android.app.Service;
import android.os.Bundle;

import java.util.HashMap;

import c0.u_2;
import com.google.common.collect.ImmutableList;
import y1.s0_2;

public final class z1_2 {
    public static final Object b = new Object();
    public static final HashMap<String, z1_2> c = new HashMap<>();
    public final g2_2 a;

    public z1_2(Service context, z.v_2 player, PendingIntent activity, ImmutableList customLayout, ImmutableList buttons,
            ImmutableList commands, u_2 callback, Bundle tokenExtras, Bundle sessionExtras, s0_2 bitmapLoader) {
        a = new g2_2(this, "", player, callback);
        synchronized (b) {
            if (c.containsKey(a.i)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + a.i);
            }
            c.put(a.i, this);
        }
    }
}
