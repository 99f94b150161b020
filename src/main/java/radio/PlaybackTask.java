/*
 * Runnable with two modes on a PlaybackService. Mode 0 calls u() and then d() on the service's
 * player, but only when y() returns true; any other mode only acquires and releases the service's
 * lock.
 */
package radio;

import com.velmevik.pirateradio.PlaybackService;

public final class PlaybackTask implements Runnable {
    public final int mode;
    public final PlaybackService service;

    public PlaybackTask(PlaybackService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                z.v_2 player = service.player;
                if (player.y()) {
                    player.u();
                    player.d();
                    return;
                }
                return;
            }
            default:
                synchronized (service.lock) {
                    return;
                }
        }
    }
}
