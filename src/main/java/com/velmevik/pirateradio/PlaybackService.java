/*
 * Runs a media playback service that owns one player for a single fixed live stream URL and one
 * media session built around it, and serves that session to controllers through a binder stub or a
 * legacy browser service. onCreate builds the player, queues a placeholder item from
 * buildMediaItem(null), registers this service as the player's listener and then creates the
 * session. Player callbacks (D, z, n) drive a back-off stop schedule and subscribe or unsubscribe
 * from TrackManager, whose track changes rewrite the live item's metadata. Sessions live in a map
 * guarded by lock, and adding or removing one posts follow-up work to the main handler. onDestroy
 * unregisters, releases the session, tears the player down and finishes with releaseService.
 */
package com.velmevik.pirateradio;

import a0.f_2;
import a0.m_2;
import a0.s_2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.collection.ArrayMap;

import c0.u_2;

import com.google.common.collect.ImmutableList;

import e0.v_2;

import h1.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import radio.TrackListener;
import radio.TrackManager;
import radio.PlaybackTask;
import radio.TrackInfo;

import s.a0_2;
import s.b0_2;
import s.c0_2;
import s.c_2;
import s.d0_2;
import s.h0_2;
import s.j0_2;
import s.k0_2;
import s.q0_2;
import s.v0_2;
import s.x_2;
import s.y_2;
import s.z_2;

import v.a_2;

import x1.b3;
import x1.g2_2;
import x1.l_2;
import x1.o1_2;
import x1.o3;
import x1.s2_2;
import x1.t1_2;
import x1.t2_2;
import x1.u2;
import x1.w_2;
import x1.z1_2;

import y1.m0_2;
import y1.r0;
import y1.s0_2;

import z.n_2;
import z.t0_2;

public final class PlaybackService extends Service implements v0_2, TrackListener
{

    public static final int DEFAULT_STATE = 0;

    /**
     * Copies the map's values while holding lock, so callers can iterate the snapshot while
     * addSession or removeSession change the map.
     */
    public final ArrayList getSessions()
    {
        synchronized (lock)
        {
            return new ArrayList<>(sessions.values());
        }
    }

    /**
     * Matches by session.a.i, the same key that addSession and removeSession use, so a different
     * session object with the same id also reports true.
     */
    public final boolean hasSession(z1_2 session)
    {
        synchronized (lock)
        {
            return sessions.containsKey(session.a.i);
        }
    }

    /**
     * onCreate calls this first, so sessionStub exists before onBind can be asked for the media3
     * action, where v.e_2.h checks it is non-null.
     */
    public final void initService()
    {
        super.onCreate();
        sessionStub = new t2_2(this);
    }

    /**
     * Clears the stub's state, drops its pending handler messages, passes each controller to o3.g
     * and empties the set. The stub is then nulled, so a later media3 bind would fail the stub
     * check in onBind.
     */
    public final void releaseService()
    {
        super.onDestroy();
        t2_2 stub = sessionStub;
        if (stub != null)
        {
            stub.c.clear();
            stub.d.removeCallbacksAndMessages(null);
            Set<l_2> controllers = stub.e;
            for (l_2 controller : controllers)
            {
                o3.g(controller);
            }
            controllers.clear();
            sessionStub = null;
        }
    }

    /**
     * Returns true once startForegroundIfNeeded completes.
     * ForegroundServiceStartNotAllowedException exists only from API 31, so the SDK test comes
     * first. That exception is logged, a PlaybackTask with mode 1 is posted to the main handler
     * and false is returned. Any other IllegalStateException is rethrown.
     */
    public final boolean tryStartForeground(z1_2 session, boolean startInForeground)
    {
        try
        {
            startForegroundIfNeeded(session, getMediaNotificationManager().b(startInForeground));
            return true;
        }
        catch (IllegalStateException exception)
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !(exception instanceof ForegroundServiceStartNotAllowedException))
            {
                throw exception;
            }
            a_2.g("MSessionService", "Failed to start foreground", exception);
            PlaybackTask fallbackTask = new PlaybackTask(this, 1);
            mainHandler.post(fallbackTask);
            return false;
        }
    }

    /**
     * Created lazily on first use and then cached. The base-context check fails if this runs
     * before the service is attached. The builder's f flag is tested false and then set, so each
     * builder yields one provider. foregroundHelper is shared with onStartCommand, which also
     * creates it on demand.
     */
    public final t1_2 getMediaNotificationManager()
    {
        if (mediaNotificationManager == null)
        {
            v.e_2.i(getBaseContext(), "Accessing service context before onCreate()");
            Context context = getApplicationContext();
            a2.e_2 providerBuilder = new a2.e_2(context);
            v.e_2.g(!providerBuilder.f);
            q_2 provider = new q_2(providerBuilder);
            providerBuilder.f = true;
            if (foregroundHelper == null)
            {
                foregroundHelper = new v_2(this);
            }
            mediaNotificationManager = new t1_2(this, provider, foregroundHelper);
        }
        return mediaNotificationManager;
    }

    /**
     * Every item gets id "live" and the same stream URI, so only the metadata depends on
     * trackinfo. With null trackinfo, title and artist both fall back to the station name. An
     * empty artist also falls back, but an empty title is kept as is. For example, a track with
     * artist "" and no artwork gives artist "Coastal Lantern FM" and artwork from the
     * package's android.resource URI.
     */
    public final h0_2 buildMediaItem(TrackInfo trackinfo)
    {
        String title;
        j0_2 metadataBuilder = new j0_2();
        if (trackinfo == null)
        {
            title = "Coastal Lantern FM";
        } else
        {
            title = trackinfo.title;
        }
        metadataBuilder.a = title;
        String artist;
        if (trackinfo == null || trackinfo.artist.isEmpty())
        {
            artist = "Coastal Lantern FM";
        } else
        {
            artist = trackinfo.artist;
        }
        metadataBuilder.b = artist;
        metadataBuilder.F = "Coastal Lantern FM";
        metadataBuilder.G = 4;
        Uri artworkUri;
        if (trackinfo != null && !trackinfo.artwork.isEmpty())
        {
            artworkUri = Uri.parse(trackinfo.artwork);
        } else
        {
            // With no track or an empty artwork, the artwork points at a resource inside this
            // app's own package, built from getPackageName().
            artworkUri = Uri.parse((new StringBuilder("android.resource://")).append(getPackageName()).append("/").append(R.drawable.station_art).toString());
        }
        metadataBuilder.m = artworkUri;
        metadataBuilder.r = Boolean.TRUE;
        metadataBuilder.q = Boolean.FALSE;
        s.v_2 clippingBuilder = new s.v_2();
        y_2 drmBuilder = new y_2();
        List list = Collections.EMPTY_LIST;
        ImmutableList emptyList = ImmutableList.of();
        a0_2 liveBuilder = new a0_2();
        d0_2 requestMetadata = d0_2.d;
        Uri uri = Uri.parse("https://stream.example/proxy/station/stream");
        k0_2 metadata = new k0_2(metadataBuilder);
        // Asserts that drmBuilder.b is set only when drmBuilder.a is. A DRM configuration is built
        // below only when a is non-null.
        v.e_2.g(drmBuilder.b == null || drmBuilder.a != null);
        c0_2 localConfiguration = uri != null
                ? new c0_2(uri, null, drmBuilder.a != null ? new z_2(drmBuilder) : null, null, list, null, emptyList, -9223372036854775807L)
                : null;
        return new h0_2("live", new x_2(clippingBuilder), localConfiguration, new b0_2(liveBuilder), metadata, requestMetadata);
    }

    /**
     * Posts notification work only when manager.e.hasSession(session) and manager.c(session) both
     * hold. The new sequence number m is passed into the callback. The layout is the controller's
     * K0() when H0() is true, and otherwise an empty list. The o1_2 task runs on a handler bound
     * to the session player's looper (L0).
     */
    public final void startForegroundIfNeeded(z1_2 session, boolean startInForeground)
    {
        t1_2 manager = getMediaNotificationManager();
        if (manager.e.hasSession(session) && manager.c(session))
        {
            int notificationSequence = ++manager.m;
            x1.x_2 controller = manager.a(session);
            controller.S0();
            w_2 controllerImpl = controller.c;
            ImmutableList layout;
            if (controllerImpl.H0())
            {
                layout = controllerImpl.K0();
            } else
            {
                layout = ImmutableList.of();
            }
            x1.b0_2 callback = new x1.b0_2(manager, notificationSequence, session, 2);
            v.c0_2.J(new Handler(session.a.t.a.L0()), new o1_2(manager, session, layout, callback, startInForeground, 0));
            return;
        }
        // Otherwise the service leaves the foreground, removing its notification, and the tracked
        // notification 1001 is cancelled. Bumping m means the sequence no longer matches a value
        // captured by an earlier callback.
        manager.e.stopForeground(STOP_FOREGROUND_REMOVE);
        manager.o = false;
        if (manager.n != null)
        {
            manager.g.b.cancel(null, 1001);
            manager.m++;
            manager.n = null;
        }
    }

    /**
     * The media3 action returns the session stub. The legacy browser action registers mediaSession
     * through addSession and delegates to a legacy service. Any other action, or a null intent or
     * action, returns null.
     */
    @Override
    public final IBinder onBind(Intent intent)
    {
        if (intent != null)
        {
            String action = intent.getAction();
            if (action != null)
            {
                if (action.equals("androidx.media3.session.MediaSessionService"))
                {
                    t2_2 stub = sessionStub;
                    v.e_2.h(stub);
                    return stub;
                }
                if (action.equals("android.media.browse.MediaBrowserService"))
                {
                    z1_2 session = mediaSession;
                    if (session != null)
                    {
                        addSession(session);
                        g2_2 sessionImpl = session.a;
                        y1.x_2 browserService;
                        synchronized (sessionImpl.a)
                        {
                            // The legacy browser service is created once and reused
                            if (sessionImpl.x == null)
                            {
                                // The legacy service is given the session's compat token before it
                                // is stored, so every later bind gets an already-initialised
                                // instance.
                                r0 token = ((m0_2) sessionImpl.h.k.e).c;
                                u2 legacyService = new u2(sessionImpl);
                                legacyService.a(token);
                                sessionImpl.x = legacyService;
                            }
                            browserService = sessionImpl.x;
                        }
                        return browserService.onBind(new Intent("android.media.browse.MediaBrowserService"));
                    }
                }
            }
        }
        return null;
    }

    /**
     * initService must run first so the stub exists. Each builder setter asserts that x is still
     * false, and x is set true at the end, so the builder cannot be reused after building the
     * player. The numeric arguments to c_2 are passed through unchanged.
     */
    @Override
    public final void onCreate()
    {
        initService();
        c_2 audioAttributes = new c_2(2, 0, 1, 1, 0, false);
        n_2 builder = new n_2(this);
        v.e_2.g(!builder.x);
        builder.i = audioAttributes;
        builder.j = true;
        v.e_2.g(!builder.x);
        builder.l = true;
        v.e_2.g(!builder.x);
        builder.k = 2;
        v.e_2.g(!builder.x);
        builder.x = true;
        player = new z.v_2(builder);
        player.D0(ImmutableList.of(buildMediaItem(null)));
        player.n.a(this);
        // The session activity intent cannot be altered by the receiver and reuses any existing
        // PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, LauncherActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        u_2 sessionCallback = new u_2(18);
        Bundle tokenExtras = new Bundle();
        Bundle sessionExtras = new Bundle();
        ImmutableList emptyList = ImmutableList.of();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            v.e_2.b(activity.isActivity());
        }
        s0_2 bitmapLoader = new s0_2(new x.j_2(this));
        mediaSession = new z1_2(this, player, activity, emptyList, emptyList, emptyList, sessionCallback, tokenExtras, sessionExtras, bitmapLoader);
    }

    @Override
    public final void onDestroy()
    {
        // Pending stop callbacks are removed first so stopSelfRunnable cannot fire on a destroyed
        // service. The TrackManager listener is dropped so track updates stop reaching the
        // released player.
        delayedStopHandler.removeCallbacksAndMessages(null);
        TrackManager.instance.removeListener(this);
        z1_2 session = mediaSession;
        try
        {
            // Removes the session from the static registry under z1_2.b, the same lock
            // onStartCommand searches under. Any exception here is swallowed so that player
            // teardown below still runs.
            synchronized (z1_2.b)
            {
                z1_2.c.remove(session.a.i);
            }
            session.a.s();
        }
        catch (Exception exception) { }
        // Release the player and detach it from its collaborators
        z.v_2 releasedPlayer = player;
        StringBuilder logBuilder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(releasedPlayer)))
                .append(" [AndroidXMedia3/1.8.0] [").append(v.c0_2.a).append("] [");
        String registeredModules;
        synchronized (s.i0_2.class)
        {
            registeredModules = s.i0_2.b;
        }
        a_2.j("ExoPlayerImpl", logBuilder.append(registeredModules).append("]").toString());
        releasedPlayer.r1();
        releasedPlayer.B.c(false);
        releasedPlayer.C.a(false);
        releasedPlayer.D.a(false);
        z.c0_2 internalPlayer = releasedPlayer.m;
        boolean released;
        // The release message 7 is sent and waited for only when the internal player is not
        // already released and its thread is alive. The wait is bounded by internalPlayer.y, and
        // if it does not complete, event 10 is dispatched to listeners.
        if (!internalPlayer.L && internalPlayer.n.getThread().isAlive())
        {
            internalPlayer.L = true;
            v.h_2 condition = new v.h_2(internalPlayer.t);
            internalPlayer.l.a(7, condition).b();
            released = condition.c(internalPlayer.y);
        } else
        {
            released = true;
        }
        if (!released)
        {
            releasedPlayer.n.f(10, new b3(18));
        }
        releasedPlayer.n.d();
        releasedPlayer.k.a.removeCallbacksAndMessages(null);
        j0.e_2 bandwidthMeter = releasedPlayer.v_3;
        m_2 analyticsCollector = releasedPlayer.t;
        CopyOnWriteArrayList<j0.c_2> meterListeners = ((j0.h_2) bandwidthMeter).c.a;
        // The for-each walks a snapshot of the CopyOnWriteArrayList, so removing entries inside
        // the loop is allowed. Only listeners whose b is this player's analytics collector are
        // marked with c and removed.
        for (j0.c_2 meterListener : meterListeners)
        {
            if (meterListener.b == analyticsCollector)
            {
                meterListener.c = true;
                meterListeners.remove(meterListener);
            }
        }
        // Resets the cached playback info: it is rebuilt via a() when p is set, moved to state 1
        // by d1, then rebuilt from its own b. Its position fields q and r are then reset.
        t0_2 playbackInfo = releasedPlayer.f0;
        if (playbackInfo.p)
        {
            releasedPlayer.f0 = playbackInfo.a();
        }
        t0_2 idleInfo = z.v_2.d1(releasedPlayer.f0, 1);
        releasedPlayer.f0 = idleInfo;
        t0_2 resetInfo = idleInfo.c(idleInfo.b);
        releasedPlayer.f0 = resetInfo;
        resetInfo.q = resetInfo.s_3;
        releasedPlayer.f0.r = 0L;
        v.y_2 collectorHandler = analyticsCollector.h;
        v.e_2.h(collectorHandler);
        collectorHandler.c(new f_2(0, analyticsCollector));
        Surface surface = releasedPlayer.R;
        if (surface != null)
        {
            surface.release();
            releasedPlayer.R = null;
        }
        releasedPlayer.X = u.c_2.d;
        releasedPlayer.b0 = true;
        // Runs last so super.onDestroy and the stub cleanup happen after the player and session
        // are gone.
        releaseService();
    }

    /**
     * Every path returns START_STICKY. When the intent carries data, the static registry is
     * searched for a session whose a.b equals that URI, and the do-while leaves session null if
     * none matches.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent != null)
        {
            if (foregroundHelper == null)
            {
                foregroundHelper = new v_2(this);
            }
            Uri data = intent.getData();
            Object customExtras = null;
            z1_2 session;
            if (data != null)
            {
                synchronized (z1_2.b)
                {
                    Iterator<z1_2> iterator = z1_2.c.values().iterator();
                    do
                    {
                        if (!iterator.hasNext())
                        {
                            session = null;
                            break;
                        }
                        session = iterator.next();
                    } while (!Objects.equals(session.a.b, data));
                }
            } else
            {
                session = null;
            }
            // Media button intents with no matched session fall back to mediaSession, which is
            // registered first. The intent is then handed to the session's handler l. If
            // mediaSession is null the intent is dropped.
            if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction()))
            {
                if (session == null)
                {
                    session = mediaSession;
                    if (session == null)
                    {
                        return START_STICKY;
                    }
                    addSession(session);
                }
                g2_2 sessionImpl = session.a;
                sessionImpl.l.post(new s_2(sessionImpl, intent, 27));
                return START_STICKY;
            } else
            {
                // Custom notification actions need a matched session and a String action extra.
                // Extras that are not a Bundle become Bundle.EMPTY. The action is dispatched on
                // the player's looper, and only when the manager has a controller for the session.
                if (session != null && "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION".equals(intent.getAction()))
                {
                    BaseBundle extras = intent.getExtras();
                    Object actionValue;
                    if (extras != null)
                    {
                        actionValue = extras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION");
                    } else
                    {
                        actionValue = null;
                    }
                    String customAction;
                    if (actionValue instanceof String)
                    {
                        customAction = (String) actionValue;
                    } else
                    {
                        customAction = null;
                    }
                    if (customAction != null)
                    {
                        BaseBundle actionExtras = intent.getExtras();
                        if (actionExtras != null)
                        {
                            customExtras = actionExtras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS");
                        }
                        Bundle bundle;
                        if (customExtras instanceof Bundle)
                        {
                            bundle = (Bundle) customExtras;
                        } else
                        {
                            bundle = Bundle.EMPTY;
                        }
                        t1_2 manager = getMediaNotificationManager();
                        x1.x_2 controller = manager.a(session);
                        if (controller != null)
                        {
                            Handler handler = new Handler(session.a.t.a.L0());
                            v.c0_2.J(handler, new b0.y_2(manager, session, customAction, bundle, controller));
                        }
                    }
                }
                return START_STICKY;
            }
        } else
        {
            return START_STICKY;
        }
    }

    /**
     * Stops the service when player.y() returns false. Otherwise the service keeps running after
     * the task is removed.
     */
    @Override
    public final void onTaskRemoved(Intent intent)
    {
        if (!player.y())
        {
            stopSelf();
        }
    }

    /**
     * State 3 clears the back-off counter, and state 4 schedules a delayed stop. Other states
     * leave the counter and any pending stop unchanged.
     */
    @Override
    public final void D(int state)
    {
        if (state == 3)
        {
            stopAttempts = 0;
        }
        if (state == 4)
        {
            scheduleDelayedStop();
        }
    }

    /**
     * Every reported error goes into the same back-off path as state 4.
     */
    @Override
    public final void n(q0_2 error)
    {
        scheduleDelayedStop();
    }

    /**
     * The list argument is ignored. Item 0 is replaced only when there is no current item or its d
     * field differs from the new item's, which avoids replacing an item whose d is unchanged.
     */
    @Override
    public final void onTrackChanged(TrackInfo trackinfo, List<TrackInfo> list)
    {
        h0_2 currentItem = player.I0();
        h0_2 newItem = buildMediaItem(trackinfo);
        if (currentItem == null || !currentItem.d.equals(newItem.d))
        {
            player.I(0, newItem);
        }
    }

    /**
     * Any play/pause change cancels a pending stop and resets the back-off. On resume after more
     * than 3000 ms paused, player.u() is called. For example, paused at 10000 ms and resumed at
     * 14500 ms gives 4500 > 3000, so u() runs. If c() reports 1, d() is called. lastPausedTimeMs
     * is reset to 0, meaning no pause is recorded.
     */
    @Override
    public final void z(int reason, boolean playing)
    {
        delayedStopHandler.removeCallbacks(stopSelfRunnable);
        stopAttempts = 0;
        if (playing)
        {
            TrackManager.instance.addListener(this);
            if (lastPausedTimeMs > 0L && SystemClock.elapsedRealtime() - lastPausedTimeMs > 3000L)
            {
                player.u();
            }
            if (player.c() == 1)
            {
                player.d();
            }
            lastPausedTimeMs = 0L;
            return;
        } else
        {
            TrackManager.instance.removeListener(this);
            lastPausedTimeMs = SystemClock.elapsedRealtime();
            return;
        }
    }

    /**
     * Rejects null and released sessions. Re-adding the same object is allowed and posts nothing,
     * while a different session with the same id fails the uniqueness check. Only a first-time add
     * posts s2_2 mode 0 to the main handler, outside lock.
     */
    public final void addSession(z1_2 session)
    {
        v.e_2.d(session, "session must not be null");
        boolean released = session.a.j();
        v.e_2.a("session is already released", !released);
        z1_2 existing;
        synchronized (lock)
        {
            existing = sessions.getOrDefault(session.a.i, null);
            v.e_2.a("Session ID should be unique", existing == null || existing == session);
            sessions.put(session.a.i, session);
        }
        if (existing == null)
        {
            v.c0_2.J(mainHandler, new s2_2(this, session, 0));
        }
    }

    /**
     * Asserts that the id is present before removing it, so removing an unknown or already removed
     * session fails. s2_2 mode 1 is then posted to the main handler.
     */
    public final void removeSession(z1_2 session)
    {
        v.e_2.d(session, "session must not be null");
        synchronized (lock)
        {
            v.e_2.a("session not found", sessions.containsKey(session.a.i));
            sessions.remove(session.a.i);
        }
        v.c0_2.J(mainHandler, new s2_2(this, session, 1));
    }

    /**
     * Does nothing unless player.y() is true. Each call raises stopAttempts and replaces any
     * pending stop: attempt 1 waits 1500 ms, attempt 5 waits 7500 ms, and attempt 6 (9000 ms) is
     * capped at 8000 ms. A ninth attempt calls player.d0() and schedules nothing. The counter is
     * reset by state 3 and by play/pause changes.
     */
    public final void scheduleDelayedStop()
    {
        if (!player.y())
        {
            return;
        }
        if (++stopAttempts > 8)
        {
            player.d0();
            return;
        } else
        {
            // Back off by 1.5 s per attempt, capped at 8 s
            long delayMs = Math.min(stopAttempts * 1500L, 8000L);
            delayedStopHandler.removeCallbacks(stopSelfRunnable);
            delayedStopHandler.postDelayed(stopSelfRunnable, delayMs);
            return;
        }
    }

    /**
     * Guards sessions. It is never held while posting to mainHandler.
     */
    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps session.a.i to the session, and is read and written only under lock.
     */
    public final ArrayMap<String, z1_2> sessions = new ArrayMap<>();
    /**
     * The single session created in onCreate. onBind and onStartCommand register it on demand.
     */
    public z1_2 mediaSession;
    public t1_2 mediaNotificationManager;
    public t2_2 sessionStub;
    public v_2 foregroundHelper;
    /**
     * Kept apart from mainHandler, so onDestroy's removeCallbacksAndMessages(null) cancels only
     * stop work and leaves session posts alone.
     */
    public final Handler delayedStopHandler = new Handler(Looper.getMainLooper());
    public z.v_2 player;
    /**
     * Posted by scheduleDelayedStop and removed by z() and onDestroy.
     */
    public final PlaybackTask stopSelfRunnable = new PlaybackTask(this, 0);
    public int stopAttempts;
    /**
     * Elapsed-realtime timestamp of the last pause. Zero means no pause is pending, which disables
     * the 3000 ms check in z().
     */
    public long lastPausedTimeMs;
}
