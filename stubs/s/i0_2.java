/*
 * Stand-in for the media player library's registry of loaded modules (MediaLibraryInfo).
 */
package s;

public final class i0_2 {
    public static String b = "media3.common, media3.exoplayer, media3.session";
}
