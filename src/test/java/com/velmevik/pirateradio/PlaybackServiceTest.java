/*
 * Drives PlaybackService under Robolectric against a local station server that is started before
 * each test and stopped after it, so stream, polling and artwork requests get answers. Each test
 * builds and creates a fresh service. Teardown destroys it only while its session stub is still
 * set, because the destroy test has already destroyed it and left the stub null. Work from
 * background threads reaches the test only when the main looper is idled, so several tests idle it
 * before they assert.
 */
package com.velmevik.pirateradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import radio.TrackInfo;
import radio.TrackManager;
import s.h0_2;
import s.q0_2;
import station.StationServer;
import x1.z1_2;

@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    private static final String MEDIA3 = "androidx.media3.session.MediaSessionService";
    private static final String LEGACY = "android.media.browse.MediaBrowserService";
    private StationServer station;
    private ServiceController<PlaybackService> controller;
    private PlaybackService service;

    @Before
    public void createService() throws Exception {
        station = StationServer.start(60000L);
        // The track manager is a shared singleton, so listeners left by an earlier test are
        // cleared first; otherwise they would still receive updates and would break the
        // listener-membership assertions.
        TrackManager.instance.listeners.clear();
        controller = Robolectric.buildService(PlaybackService.class).create();
        service = controller.get();
    }

    @After
    public void destroyService() {
        // Skipping destroy when sessionStub is null stops a service that a test has already
        // destroyed from being destroyed a second time.
        if (service.sessionStub != null) {
            controller.destroy();
        }
        station.stop();
    }

    private static Intent mediaButton(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /**
     * Idles the main looper and then sleeps 50 ms, again and again, so that work posted from other
     * threads gets run. It gives up after 15 seconds, and the final assertion then fails the test.
     */
    private static void runMainUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Milliseconds until the pending delayed stop runs, or -1 when none is pending. */
    private long stopDelay() throws Exception {
        // Walks the main queue's pending messages through its private mMessages and next fields by
        // reflection, holding the queue's lock so that the list cannot change during the walk.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                if (m.getCallback() == service.stopSelfRunnable) {
                    // getWhen is in uptime milliseconds, so the difference is the time left. The
                    // exact equalities in errorsBackOffUpToEightSecondsThenPause hold only while
                    // the clock stays still between posting and this check: a stop posted 1500 ms
                    // ahead reads 1500.
                    return m.getWhen() - SystemClock.uptimeMillis();
                }
            }
        }
        return -1;
    }

    @Test
    public void bindReturnsBinderByAction() {
        assertSame(service.mediaSession, z1_2.c.get(service.mediaSession.a.i));
        assertSame(service.sessionStub, service.onBind(new Intent(MEDIA3)));
        IBinder legacy = service.onBind(new Intent(LEGACY));
        assertNotNull(legacy);
        // A second legacy bind must return the very same binder, so that binder is made once and
        // then reused.
        assertSame(legacy, service.onBind(new Intent(LEGACY)));
        assertTrue(service.hasSession(service.mediaSession));
        // An unknown action, an intent with no action and a null intent each give null rather than
        // throwing.
        assertNull(service.onBind(new Intent("other")));
        assertNull(service.onBind(new Intent()));
        assertNull(service.onBind(null));
    }

    @Test
    public void mediaButtonsPlayAndPause() throws Exception {
        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY), 0, 1);
        // Waits for three things together: player.c() reporting 3, a foreground notification, and
        // artwork that has become an https URI. The https artwork comes from the artwork search,
        // so this also waits for that search to finish.
        runMainUntil(() -> service.player.c() == 3 && shadowOf(service).getLastForegroundNotification() != null
                && "https".equals(service.player.I0().d.m.getScheme()));
        assertTrue(service.player.y());
        assertEquals("North Wind", service.player.I0().d.a.toString());
        assertEquals("https://itunes.apple.com/art/0/600x600bb.jpg", service.player.I0().d.m.toString());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("North Wind", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // After pause the service must leave the foreground and stop listening to the track
        // manager, and the last listener leaving stops the manager's polling.
        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.player.y());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(TrackManager.instance.listeners.contains(service));
    }

    @Test
    public void trackChangeReplacesMetadataOnlyWhenItDiffers() {
        TrackInfo track = TrackInfo.create("Band", "Song", "", "");
        track.artwork = "https://art/1.jpg";
        service.onTrackChanged(track, Collections.EMPTY_LIST);
        h0_2 item = service.player.I0();
        assertEquals("Song|Band|https://art/1.jpg", item.d.a + "|" + item.d.b + "|" + item.d.m);

        TrackInfo same = TrackInfo.create("Band", "Song", "", "");
        same.artwork = "https://art/1.jpg";
        // The check uses identity, not equality: a track equal in artist, title and artwork must
        // keep the same item object.
        service.onTrackChanged(same, Collections.EMPTY_LIST);
        assertSame(item, service.player.I0());

        // With an empty artist, the item shows the station name as its second text and the bundled
        // station_art resource as its artwork.
        service.onTrackChanged(TrackInfo.create("", "Jingle", "", ""), Collections.EMPTY_LIST);
        h0_2 jingle = service.player.I0();
        assertEquals("Coastal Lantern FM", jingle.d.b.toString());
        // The resource id is checked against the entry name on the next line, so only this literal
        // needs changing if the resource ids are renumbered.
        assertEquals("android.resource://com.velmevik.pirateradio/2130968589", jingle.d.m.toString());
        assertEquals("station_art", service.getResources().getResourceEntryName(2130968589));
    }

    @Test
    public void errorsBackOffUpToEightSecondsThenPause() throws Exception {
        q0_2 error = new q0_2("Source error", null);
        service.n(error);
        // Before player.P() has been called, an error schedules no delayed stop at all.
        assertEquals(-1, stopDelay());

        service.player.P();
        service.n(error);
        service.n(error);
        // The two errors before service.D(3) are not measured; the expected delays below start at
        // 1500 only after that call.
        service.D(3);
        // Each error expects a delay 1500 ms longer than the one before, capped at 8000. The fifth
        // is 5 × 1500 = 7500; the sixth would be 9000 but reads 8000, and so do the seventh and
        // eighth.
        for (long delay : new long[] {1500, 3000, 4500, 6000, 7500, 8000, 8000, 8000}) {
            service.n(error);
            assertEquals(delay, stopDelay());
        }
        // The ninth error after service.D(3) pauses playback and removes the pending stop instead
        // of scheduling another one.
        service.n(error);
        assertFalse(service.player.y());
        assertEquals(-1, stopDelay());
    }

    @Test
    public void sessionsMustBeLiveAndKnown() {
        z1_2 session = service.mediaSession;
        // addSession rejects null with NullPointerException, and removeSession rejects a session
        // that has not been added. Adding the same session twice still leaves one entry.
        assertThrows(NullPointerException.class, () -> service.addSession(null));
        assertThrows(IllegalArgumentException.class, () -> service.removeSession(session));
        service.addSession(session);
        service.addSession(session);
        assertEquals(1, service.getSessions().size());
        // Removing the only session must take the service out of the foreground, which shows only
        // after the main looper has run.
        service.removeSession(session);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.hasSession(session));
        assertTrue(shadowOf(service).isForegroundStopped());

        // After session.a.s(), addSession must refuse the same session with
        // IllegalArgumentException.
        session.a.s();
        assertThrows(IllegalArgumentException.class, () -> service.addSession(session));
    }

    @Test
    public void taskRemovalStopsOnlyWhenNotPlaying() {
        // Task removal must leave the service running while player.P() is in effect, and must stop
        // the service through stopSelf after player.d0().
        service.player.P();
        service.onTaskRemoved(new Intent());
        assertFalse(shadowOf(service).isStoppedBySelf());
        service.player.d0();
        service.onTaskRemoved(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void destroyReleasesPlayerAndSession() throws Exception {
        service.player.P();
        // The playback thread is captured before destroy because release is expected to end it;
        // the 2 s join limits the wait if it does not end.
        Thread playback = service.player.m.n.getThread();
        controller.destroy();
        playback.join(2000L);
        assertFalse(playback.isAlive());
        // After destroy the player reports c() as 1 with b0 set, the session is gone from z1_2.c
        // and reports a.j(), the stub is null, the j0.h_2 listener entries are empty, and the
        // service no longer listens for tracks.
        assertEquals(1, service.player.c());
        assertTrue(service.player.b0);
        assertFalse(z1_2.c.containsValue(service.mediaSession));
        assertTrue(service.mediaSession.a.j());
        assertNull(service.sessionStub);
        assertTrue(((j0.h_2) service.player.v_3).c.a.isEmpty());
        assertFalse(TrackManager.instance.listeners.contains(service));
    }
}
