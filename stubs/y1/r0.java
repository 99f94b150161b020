/*
 * Stand-in for androidx.media's session token (MediaSessionCompat.Token): names the session a.
 */
package y1;

public final class r0 {
    public final String a;

    public r0(String sessionId) {
        this.a = sessionId;
    }
}
