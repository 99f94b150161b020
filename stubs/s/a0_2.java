/*
 * Stand-in for the media player library's live configuration builder (MediaItem.LiveConfiguration.Builder).
 */
package s;

public final class a0_2 {
}
