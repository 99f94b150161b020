/*
 * Stand-in for the media player library's playback error (PlaybackException).
 */
package s;

public class q0_2 extends Exception {
    public q0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
