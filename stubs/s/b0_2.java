/*
 * Stand-in for the media player library's live configuration (MediaItem.LiveConfiguration).
 */
package s;

public final class b0_2 {
    public b0_2(a0_2 builder) {
    }
}
