/*
 * Stand-in for the media session library's legacy browser service for a session
 * (MediaSessionServiceLegacyStub).
 */
package x1;

public final class u2 extends y1.x_2 {
    public final g2_2 session;

    public u2(g2_2 session) {
        this.session = session;
    }
}
