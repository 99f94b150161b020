/*
 * Stand-in for the media player library's clipping configuration builder (MediaItem.ClippingConfiguration.Builder).
 */
package s;

public final class v_2 {
}
