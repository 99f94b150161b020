/*
 * Stand-in for the media player library's condition variable (ConditionVariable), timed by the
 * given clock.
 */
package v;

import java.time.Clock;

public final class h_2 {
    private final Clock clock;
    private boolean opened;

    public h_2(Clock clock) {
        this.clock = clock;
    }

    public synchronized void open() {
        opened = true;
        notifyAll();
    }

    /** Waits up to timeoutMs for open(); returns whether it was opened. */
    public synchronized boolean c(long timeoutMs) {
        long end = clock.millis() + timeoutMs;
        for (long now = clock.millis(); !opened && now < end; now = clock.millis()) {
            try {
                wait(end - now);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return opened;
    }
}
