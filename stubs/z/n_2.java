/*
 * Stand-in for the media player library's player builder (ExoPlayer.Builder): context, audio
 * attributes i, audio focus j, becoming-noisy handling l, wake mode k; x once built.
 */
package z;

import android.content.Context;

import s.c_2;

public final class n_2 {
    public final Context a;
    public boolean x;
    public c_2 i;
    public boolean j;
    public boolean l;
    public int k;

    public n_2(Context context) {
        this.a = context;
    }
}
