/*
 * Process-wide holder of the latest now-playing track and recent history that polls the station
 * only while listeners are registered. The first addListener starts the loop: RefreshTask mode 0
 * re-posts itself every 15 seconds on a main-looper Handler and runs fetches on a three-thread
 * pool. Results come back through NotifyTask to publish, which updates the shared state and
 * notifies every listener. Removing the last listener cancels the next tick.
 */
package radio;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackManager {
    public static final TrackManager instance = new TrackManager();

    /**
     * Copy-on-write set: duplicates are ignored, and publish can iterate while listeners are added
     * or removed.
     */
    public final CopyOnWriteArraySet<TrackListener> listeners = new CopyOnWriteArraySet<>();
    public final RefreshTask refreshTask = new RefreshTask(this, 0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public TrackInfo currentTrack;
    public List<TrackInfo> recentTracks = Collections.emptyList();

    public static TrackInfo parseCurrentTrack(String body) throws JSONException {
        JSONObject response = new JSONObject(body);
        JSONObject entry = response.getJSONArray("data").getJSONObject(0);

        JSONObject track = entry.optJSONObject("track");
        String artist = optText(track, "artist");
        String title = optText(track, "title");

        // "Artist - Title" splits at index 6 into artist "Artist" and title "Title"; with no
        // separator, or one at index 0, the whole string becomes the title and the artist is
        // empty.
        if (title.isEmpty()) {
            // fall back to parsing "Artist - Title" out of the flat `song` field
            String song = optText(entry, "song");
            int dash = song.indexOf(" - ");
            artist = dash > 0 ? song.substring(0, dash) : "";
            title = dash > 0 ? song.substring(dash + 3) : song;
        }

        if (title.isEmpty()) {
            // With still no title, a placeholder carries the station name as its title and has no
            // artist or image.
            return TrackInfo.create("", "Sample Station", "", "");
        }
        return TrackInfo.create(artist, title, "", optText(track, "imageurl"));
    }

    public static ArrayList<TrackInfo> parseRecentTracks(String body, TrackInfo currentTrack)
            throws JSONException {
        JSONObject response = new JSONObject(body);
        JSONArray tracks = response.getJSONArray("data").getJSONArray(0);

        ArrayList<TrackInfo> recent = new ArrayList<>();
        // At most six entries are kept; untitled entries and the one matching the current track's
        // key are skipped without counting.
        for (int i = 0; i < tracks.length() && recent.size() < 6; i++) {
            JSONObject entry = tracks.getJSONObject(i);
            TrackInfo trackInfo = TrackInfo.create(
                    optText(entry, "artist"),
                    optText(entry, "title"),
                    optText(entry, "localtime"),
                    optText(entry, "image"));
            if (!trackInfo.title.isEmpty() && !trackInfo.key().equals(currentTrack.key())) {
                recent.add(trackInfo);
            }
        }
        return recent;
    }

    public static String optText(JSONObject object, String field) {
        // A missing object and a JSON null field both yield an empty string.
        return object != null && !object.isNull(field) ? object.optString(field) : "";
    }

    public void addListener(TrackListener listener) {
        boolean wasEmpty = listeners.isEmpty();
        // add returns false for a listener already registered, so nothing is re-sent or restarted.
        if (listeners.add(listener)) {
            if (this.currentTrack != null) {
                listener.onTrackChanged(this.currentTrack, this.recentTracks);
            }
            // Only the first listener starts polling: the next tick is scheduled 15 seconds out
            // and a fetch runs right away.
            if (wasEmpty) {
                this.handler.removeCallbacks(this.refreshTask);
                this.handler.postDelayed(this.refreshTask, 15000L);
                this.executor.execute(new RefreshTask(this, 1));
            }
        }
    }

    public void removeListener(TrackListener listener) {
        this.listeners.remove(listener);
        // A fetch already under way still finishes and publishes; only future ticks stop.
        if (this.listeners.isEmpty()) {
            this.handler.removeCallbacks(this.refreshTask);
        }
    }

    public void publish(TrackInfo trackInfo, List<TrackInfo> recentTracks) {
        // preserve already-fetched artwork until the lookup completes
        if (this.currentTrack != null
                && trackInfo.artwork.isEmpty()
                && this.currentTrack.key().equals(trackInfo.key())) {
            trackInfo.artwork = this.currentTrack.artwork;
        }
        this.currentTrack = trackInfo;
        // null means the history request failed, so the previous list stays.
        if (recentTracks != null) {
            this.recentTracks = recentTracks;
        }
        Iterator<TrackListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            TrackListener listener = iterator.next();
            listener.onTrackChanged(this.currentTrack, this.recentTracks);
        }
    }
}
