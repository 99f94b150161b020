/*
 * Runnable for the TrackManager poll loop, with two modes. Mode 0 runs on the manager's
 * main-looper handler, re-arms itself for 15 seconds later and hands a mode 1 task to the
 * executor. Mode 1 downloads now-playing and history data, publishes it at once, looks up artwork
 * over the network, then publishes again.
 */
package radio;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

public final class RefreshTask implements Runnable {
    public final int mode;
    public final TrackManager manager;

    public RefreshTask(TrackManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Handler handler = manager.handler;
                RefreshTask refreshTask = manager.refreshTask;
                // Removing first keeps at most one tick pending even if this task was posted
                // twice.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 15000L);
                manager.executor.execute(new RefreshTask(manager, 1));
                return;
            }
            default: {
                try {
                    TrackInfo currentTrack = TrackManager.parseCurrentTrack(new String(HttpUtil.download("https://s4.yesstreaming.net/rpc/samplestation/streaminfo.get"), "UTF-8"));
                    // If the history request fails, this stays null, which publish treats as
                    // keeping the previous list.
                    ArrayList<TrackInfo> recentTracks = null;
                    try {
                        recentTracks = TrackManager.parseRecentTracks(
                                new String(HttpUtil.download("https://s4.yesstreaming.net/rpc/samplestation/recenttracks.get"), "UTF-8"),
                                currentTrack);
                    } catch (Exception ignored) {
                    }
                    // This first post shows the new titles before the slower artwork lookups
                    // finish.
                    manager.handler.post(new NotifyTask(manager, currentTrack, recentTracks, 0));
                    currentTrack.artwork = ArtworkSearch.lookupArtwork(currentTrack);
                    if (recentTracks != null) {
                        Iterator<TrackInfo> iterator = recentTracks.iterator();
                        while (iterator.hasNext()) {
                            TrackInfo trackInfo = iterator.next();
                            trackInfo.artwork = ArtworkSearch.lookupArtwork(trackInfo);
                        }
                    }
                    manager.handler.post(new NotifyTask(manager, currentTrack, recentTracks, 1));
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
