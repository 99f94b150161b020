/*
 * Carries one fetch result from a worker thread to the main-looper handler and passes it to
 * TrackManager.publish. Mode 0 marks the text-only pass and mode 1 the pass after artwork lookup,
 * but both branches make the same call; recentTracks may be null.
 */
package radio;

import java.util.ArrayList;
import java.util.List;

public final class NotifyTask implements Runnable {
    public final int mode;
    public final TrackManager manager;
    public final List<TrackInfo> recentTracks;
    public final TrackInfo track;

    public NotifyTask(TrackManager manager, TrackInfo track, ArrayList<TrackInfo> recentTracks, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.track = track;
        this.recentTracks = recentTracks;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                manager.publish(track, recentTracks);
                return;
            }
            default: {
                manager.publish(track, recentTracks);
                return;
            }
        }
    }
}
