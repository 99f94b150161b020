/*
 * Stand-in for the media player library's player (ExoPlayerImpl). It keeps its state and current
 * item in its playback info f0, prepares through its internal player m on its own thread, and
 * tells its listener set n of each change. Sending the audio to a device is not rebuilt.
 */
package z;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import a0.m_2;
import s.h0_2;
import s.q0_2;
import s.v0_2;
import v.y_2;

public final class v_2 {
    public final Listeners n = new Listeners();
    public final NoisyManager B;
    public final WakeLockManager C;
    public final WifiLockManager D;
    public final c0_2 m;
    public final y_2 k;
    public final j0.e_2 v_3;
    public final m_2 t = new m_2();
    public t0_2 f0 = new t0_2(1, null, true);
    public Surface R;
    public u.c_2 X;
    public boolean b0;
    private final Looper looper;
    private final List<h0_2> items = new ArrayList<>();
    private boolean playWhenReady;

    public v_2(n_2 builder) {
        looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        k = new y_2(new Handler(looper));
        m = new c0_2(this);
        t.h = new y_2(new Handler(looper));
        n.a(t);
        j0.h_2 meter = new j0.h_2();
        meter.addEventListener(k.a, t);
        v_3 = meter;
        B = new NoisyManager(builder.l ? builder.a : null);
        C = new WakeLockManager(builder.k >= 1 ? builder.a : null);
        D = new WifiLockManager(builder.k == 2 ? builder.a : null);
    }

    public static t0_2 d1(t0_2 info, int state) {
        return info.copy(state, info.b, info.p);
    }

    public void D0(List list) {
        items.clear();
        items.addAll(list);
        f0 = f0.c(items.isEmpty() ? null : items.get(0));
        n.f(1, null);
    }

    public h0_2 I0() {
        return f0.b;
    }

    public void I(int index, h0_2 item) {
        items.set(index, item);
        if (index == 0) {
            f0 = f0.c(item);
        }
        n.f(1, null);
    }

    public boolean y() {
        return playWhenReady;
    }

    public int c() {
        return f0.e;
    }

    /** Prepares: buffering while the internal player opens the item's stream. */
    public void d() {
        // With no current item this stub leaves the player idle, unlike the library, where prepare
        // on an idle player with an empty timeline moves it to the ended state.
        if (f0.e == 1 && f0.b != null) {
            load();
        }
    }

    /** Seeks to the live edge: the stream is opened again. */
    public void u() {
        if (f0.e != 1 && f0.b != null) {
            f0.s_3 = 0L;
            load();
        }
    }

    public void P() {
        setPlayWhenReady(true);
    }

    public void d0() {
        setPlayWhenReady(false);
    }

    public void stop() {
        setState(1);
    }

    public Looper L0() {
        return looper;
    }

    /** Nothing renders video here, so there are no surface callbacks to remove. */
    public void r1() {
    }

    void onPrepared() {
        if (!b0 && f0.e == 2) {
            setState(3);
        }
    }

    void onError(q0_2 error) {
        if (!b0) {
            n.f(10, listener -> listener.n(error));
            setState(1);
        }
    }

    private void load() {
        setState(2);
        m.l.a(0, f0.b).b();
    }

    private void setState(int state) {
        if (f0.e != state) {
            f0 = d1(f0, state);
            n.f(4, listener -> listener.D(state));
            updateLocks();
        }
    }

    private void setPlayWhenReady(boolean play) {
        if (playWhenReady != play) {
            playWhenReady = play;
            n.f(5, listener -> listener.z(1, play));
            updateLocks();
        }
    }

    private void updateLocks() {
        boolean awake = playWhenReady && (f0.e == 2 || f0.e == 3);
        B.c(playWhenReady);
        C.a(awake);
        D.a(awake);
    }

    public interface Event {
        void invoke(v0_2 listener);
    }

    /** The listener set: a adds, f sends an event to each listener, d releases. */
    public static final class Listeners {
        private final CopyOnWriteArraySet<v0_2> listeners = new CopyOnWriteArraySet<>();
        private boolean released;

        public void a(v0_2 listener) {
            if (!released) {
                listeners.add(listener);
            }
        }

        public void remove(v0_2 listener) {
            listeners.remove(listener);
        }

        public void f(int event, Event e) {
            for (v0_2 listener : listeners) {
                if (released) {
                    return;
                }
                if (e != null) {
                    e.invoke(listener);
                }
                listener.onEvents(event);
            }
        }

        public void d() {
            released = true;
            listeners.clear();
        }
    }

    /** Pauses the player when the audio output becomes noisy (headphones unplugged). */
    public final class NoisyManager extends BroadcastReceiver {
        private final Context context;
        private boolean registered;

        NoisyManager(Context context) {
            this.context = context;
        }

        public void c(boolean enabled) {
            if (context == null || enabled == registered) {
                return;
            }
            if (enabled) {
                IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(this, filter);
                }
            } else {
                context.unregisterReceiver(this);
            }
            registered = enabled;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            d0();
        }
    }

    /** Holds a partial wake lock while playing. */
    public static final class WakeLockManager {
        private final PowerManager.WakeLock lock;

        WakeLockManager(Context context) {
            lock = context == null ? null
                    : context.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
        }

        public void a(boolean stayAwake) {
            if (lock != null && stayAwake != lock.isHeld()) {
                if (stayAwake) {
                    lock.acquire();
                } else {
                    lock.release();
                }
            }
        }
    }

    /** Holds a Wi-Fi lock while playing a network stream. */
    public static final class WifiLockManager {
        private final WifiManager.WifiLock lock;

        WifiLockManager(Context context) {
            lock = context == null ? null
                    : ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                            .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
        }

        public void a(boolean stayAwake) {
            if (lock != null && stayAwake != lock.isHeld()) {
                if (stayAwake) {
                    lock.acquire();
                } else {
                    lock.release();
                }
            }
        }
    }
}
