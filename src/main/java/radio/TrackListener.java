/*
 * Receives the current track and recent list on every publish.
 */
package radio;

import java.util.List;

public interface TrackListener {
    void onTrackChanged(TrackInfo track, List<TrackInfo> recentTracks);
}
