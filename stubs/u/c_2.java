/*
 * Stand-in for the media player library's surface size (Size); d is the empty size.
 */
package u;

public final class c_2 {
    public static final c_2 d = new c_2(0, 0);
    public final int a;
    public final int b;

    public c_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
