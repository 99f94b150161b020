/*
 * Tests artwork lookup with the local station server answering its requests; the shared artwork
 * cache is cleared before each test so that earlier results do not leak in. pickBestArtwork is
 * checked on hand-built search results, lookupArtwork on the order in which it tries its sources,
 * and HttpUtil.download on a missing path.
 */
package radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class ArtworkSearchTest {
    private StationServer station;

    @Before
    public void startStation() throws Exception {
        station = StationServer.start(60000L);
        ArtworkSearch.artworkCache.clear();
    }

    @After
    public void stopStation() {
        station.stop();
    }

    /**
     * Builds one search result. Every result has the same track name, so only artist, album, album
     * artist and date tell them apart, and n marks which artwork was chosen.
     */
    private static JSONObject result(String artist, String album, String albumArtist, String date, int n) throws Exception {
        return new JSONObject().put("artistName", artist).put("trackName", "Song (Remastered)")
                .put("collectionName", album).put("collectionArtistName", albumArtist)
                .put("releaseDate", date).put("artworkUrl100", "https://art/" + n + "/100x100bb.jpg");
    }

    @Test
    public void pickBestArtworkPenalisesCompilationsVariousAndLaterYears() throws Exception {
        // Results 0 to 2 each carry one flaw: a Greatest Hits album, Various Artists as album
        // artist, or a later year. Result 3 must therefore win, with its 100x100bb name rewritten
        // to 600x600bb.
        TrackInfo track = TrackInfo.create("The Band feat. Guest", "Song", "", "");
        JSONArray results = new JSONArray()
                .put(result("Band", "Greatest Hits", "Band", "1990-01-01", 0))
                .put(result("Band", "Album", "Various Artists", "1990-01-01", 1))
                .put(result("Band", "Album", "Band", "2030-01-01", 2))
                .put(result("Band", "Album", "Band", "1990-01-01", 3));
        assertEquals("https://art/3/600x600bb.jpg", ArtworkSearch.pickBestArtwork(results, track));

        JSONArray weak = new JSONArray().put(result("Other", "Album", "Other", "1990", 0));
        // A result whose artist does not match is rejected, and no artwork is the empty string,
        // not null.
        assertEquals("", ArtworkSearch.pickBestArtwork(weak, track));
    }

    @Test
    public void lookupArtworkUsesImageThenCacheThenSearch() {
        // A track's own image URL is returned as it is. An empty artist gives "" even for a title
        // that the server matches once an artist is given.
        assertEquals("http://own", ArtworkSearch.lookupArtwork(TrackInfo.create("A", "T", "", "http://own")));
        assertEquals("", ArtworkSearch.lookupArtwork(TrackInfo.create("", "North Wind", "", "")));

        TrackInfo track = TrackInfo.create("Harbor Lights", "North Wind", "", "");
        assertEquals("https://itunes.apple.com/art/0/600x600bb.jpg", ArtworkSearch.lookupArtwork(track));
        // A successful search is cached under track.key().
        assertEquals("https://itunes.apple.com/art/0/600x600bb.jpg", ArtworkSearch.artworkCache.get(track.key()));

        TrackInfo cached = TrackInfo.create("Nobody", "Here", "", "");
        ArtworkSearch.artworkCache.put(cached.key(), "");
        // With the station stopped, answers cannot come from the network. A cached empty result is
        // returned as it is, and a failed search gives "" without caching it, so the search is
        // tried again next time.
        station.stop();
        assertEquals("", ArtworkSearch.lookupArtwork(cached));
        assertEquals("", ArtworkSearch.lookupArtwork(TrackInfo.create("Marina Keel", "Lantern Song", "", "")));
        assertTrue(!ArtworkSearch.artworkCache.containsKey("marina keel|lantern song"));
    }

    @Test
    public void downloadFailsOnNonOkStatus() {
        try {
            // The message must be exactly "HTTP 404"; fail() catches a download that returns
            // normally.
            HttpUtil.download("https://stream.example/missing");
            fail();
        } catch (IOException e) {
            assertEquals("HTTP 404", e.getMessage());
        }
    }
}
