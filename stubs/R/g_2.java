/*
 * Stand-in for the Trusted Web Activity helper's delegation service (DelegationService): the
 * browser binds it; the browser side is not rebuilt.
 */
package R;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class g_2 extends Service {
    private final Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
