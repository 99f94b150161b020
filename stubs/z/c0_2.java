/*
 * Stand-in for the media player library's internal player (ExoPlayerImplInternal), which works on
 * its own thread: message 0 opens the item's stream and reports ready or an error to the player on
 * the application looper; message 7 releases it and opens the condition it carries. Sending the
 * audio to a device is not rebuilt.
 */
package z;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Clock;

import s.h0_2;
import s.q0_2;
import v.h_2;
import v.y_2;

public final class c0_2 implements Handler.Callback {
    public boolean L;
    public final Looper n;
    public final Clock t = Clock.systemUTC();
    public final y_2 l;
    public final long y = 500L;
    private final v_2 player;
    private InputStream stream;

    c0_2(v_2 player) {
        this.player = player;
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        n = thread.getLooper();
        l = new y_2(new Handler(n, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            h0_2 item = (h0_2) message.obj;
            close();
            try {
                stream = new URL(item.b.a.toString()).openStream();
                if (stream.read(new byte[4096]) < 0) {
                    throw new IOException("Empty stream");
                }
                player.k.c(player::onPrepared);
            } catch (IOException e) {
                q0_2 error = new q0_2("Source error", e);
                player.k.c(() -> player.onError(error));
            }
        } else if (message.what == 7) {
            close();
            ((h_2) message.obj).open();
            n.quit();
        }
        return true;
    }

    private void close() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
        stream = null;
    }
}
