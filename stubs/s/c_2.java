/*
 * Stand-in for the media player library's audio attributes (content type, flags, usage, allowed
 * capture policy, spatialization behaviour, spatialization flag).
 */
package s;

public final class c_2 {
    public c_2(int contentType, int flags, int usage, int capturePolicy, int spatialization, boolean spatial) {
    }
}
