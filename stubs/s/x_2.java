/*
 * Stand-in for the media player library's clipping configuration (MediaItem.ClippingProperties).
 */
package s;

public final class x_2 {
    public x_2(v_2 builder) {
    }
}
