/*
 * Tests the shared TrackManager singleton against the local station server. Adding the first
 * listener schedules the refresh task on the manager's handler, removing the last one cancels it,
 * and publish carries artwork over only to a track with the same key. Each test resets listeners,
 * current track and artwork cache, because the singleton keeps them from one test to the next.
 */
package radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {
    private final TrackManager manager = TrackManager.instance;
    private final List<TrackInfo> published = new ArrayList<>();
    /**
     * The listener only records the tracks it is given, so published.size() counts the publish
     * calls that reached it.
     */
    private final TrackListener listener = (track, recent) -> published.add(track);
    private StationServer station;

    @Before
    public void startStation() throws Exception {
        station = StationServer.start(60000L);
        manager.listeners.clear();
        manager.currentTrack = null;
        ArtworkSearch.artworkCache.clear();
    }

    @After
    public void stopStation() {
        manager.removeListener(listener);
        station.stop();
    }

    @Test
    public void firstListenerPollsStationAndLastOneStopsTicks() throws Exception {
        manager.addListener(listener);
        manager.addListener(listener);
        assertTrue(manager.handler.hasCallbacks(manager.refreshTask));
        long deadline = System.currentTimeMillis() + 10000L;
        while (published.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        assertEquals(2, published.size());
        // The first publish gives the track; the second must carry the artwork found by the
        // search.
        assertEquals("Harbor Lights|North Wind", published.get(0).artist + "|" + published.get(0).title);
        assertEquals("https://itunes.apple.com/art/0/600x600bb.jpg", published.get(1).artwork);

        // Removing the only listener must cancel the pending refresh task.
        manager.removeListener(listener);
        assertFalse(manager.handler.hasCallbacks(manager.refreshTask));
    }

    @Test
    public void publishKeepsArtworkOfSameTrackOnly() {
        // Adding straight to listeners avoids addListener and its refresh scheduling, so only the
        // publish calls below reach the listener.
        manager.listeners.add(listener);
        TrackInfo first = TrackInfo.create("Band", "Song", "", "");
        first.artwork = "https://art/1";
        manager.publish(first, Collections.EMPTY_LIST);
        // "BAND"/"song" has the same key as "Band"/"Song", so the artwork is kept; a null recent
        // list is accepted.
        manager.publish(TrackInfo.create("BAND", "song", "", ""), null);
        assertEquals("https://art/1", manager.currentTrack.artwork);
        // A different title clears the artwork to "", and every publish still reaches the
        // listener, three in all.
        manager.publish(TrackInfo.create("Band", "Other", "", ""), null);
        assertEquals("", manager.currentTrack.artwork);
        assertEquals(3, published.size());
    }
}
