/*
 * Stand-in for the media session library's controller helper: g disconnects a controller.
 */
package x1;

public final class o3 {
    public static void g(l_2 controller) {
        controller.connected = false;
    }
}
