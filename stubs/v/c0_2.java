/*
 * Stand-in for the media player library's utilities (Util): device info a, and J, which runs a
 * runnable at once on the handler's looper or else posts it there.
 */
package v;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class c0_2 {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static boolean J(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
