/*
 * Stand-in for androidx.media's legacy browser service (MediaBrowserServiceCompat): a(token) sets
 * the session token, and onBind hands the browser binder out for the browser service action once
 * a token is set.
 */
package y1;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class x_2 {
    public r0 token;
    private final Binder binder = new Binder();

    public void a(r0 token) {
        if (this.token != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        this.token = token;
    }

    public IBinder onBind(Intent intent) {
        return token != null && "android.media.browse.MediaBrowserService".equals(intent.getAction()) ? binder : null;
    }
}
