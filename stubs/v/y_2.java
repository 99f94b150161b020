/*
 * Stand-in for the media player library's handler wrapper (SystemHandlerWrapper): c posts a
 * runnable, a(what, obj).b() sends a message.
 */
package v;

import android.os.Handler;
import android.os.Message;

public final class y_2 {
    public final Handler a;

    public y_2(Handler handler) {
        this.a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public SystemMessage a(int what, Object obj) {
        return new SystemMessage(a.obtainMessage(what, obj));
    }

    public static final class SystemMessage {
        private final Message message;

        SystemMessage(Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
