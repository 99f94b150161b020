/*
 * Stand-in for the media player library's player listener (Player.Listener): every callback has
 * an empty default, as in the library.
 */
package s;

public interface v0_2 {
    /** Playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void D(int state) {
    }

    /** The player failed. */
    default void n(q0_2 error) {
    }

    /** Play-when-ready changed, with the reason of the change. */
    default void z(int reason, boolean playWhenReady) {
    }

    /** Called after each event, so a listener can refresh whatever shows the player. */
    default void onEvents(int event) {
    }
}
