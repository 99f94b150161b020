/*
 * Stand-in for the media player library's media metadata (MediaMetadata): title a, artist b,
 * station F, media type G, artwork m, playable r, browsable q, compared by value.
 */
package s;

import android.net.Uri;

import java.util.Objects;

public final class k0_2 {
    public final CharSequence a;
    public final CharSequence b;
    public final CharSequence F;
    public final Integer G;
    public final Uri m;
    public final Boolean r;
    public final Boolean q;

    public k0_2(j0_2 builder) {
        a = builder.a;
        b = builder.b;
        F = builder.F;
        G = builder.G;
        m = builder.m;
        r = builder.r;
        q = builder.q;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k0_2)) {
            return false;
        }
        k0_2 that = (k0_2) other;
        return Objects.equals(String.valueOf(a), String.valueOf(that.a))
                && Objects.equals(String.valueOf(b), String.valueOf(that.b))
                && Objects.equals(String.valueOf(F), String.valueOf(that.F))
                && Objects.equals(G, that.G) && Objects.equals(m, that.m)
                && Objects.equals(r, that.r) && Objects.equals(q, that.q);
    }

    @Override
    public int hashCode() {
        return Objects.hash(String.valueOf(a), String.valueOf(b), m);
    }
}
