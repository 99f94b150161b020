/*
 * Stand-in for androidx.media's compat session implementation (MediaSessionCompat.MediaSessionImpl):
 * c is its token.
 */
package y1;

public final class m0_2 {
    public final r0 c;

    public m0_2(r0 token) {
        this.c = token;
    }
}
