/*
 * Stand-in for the media session library's connected controller record (ControllerInfo).
 */
package x1;

public final class l_2 {
    public boolean connected = true;
}
