/*
 * Stand-in for the media player library's log (Log): hands on to android.util.Log.
 */
package v;

import android.util.Log;

public final class a_2 {
    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void j(String tag, String message) {
        Log.i(tag, message);
    }
}
