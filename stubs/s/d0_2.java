/*
 * Stand-in for the media player library's request metadata (MediaItem.RequestMetadata); d is the
 * empty one.
 */
package s;

public final class d0_2 {
    public static final d0_2 d = new d0_2();
}
