/*
 * Stand-in for the media player library's analytics collector (DefaultAnalyticsCollector): it
 * counts the player events it sees until f_2 releases it on its handler h.
 */
package a0;

import s.v0_2;
import v.y_2;

public final class m_2 implements v0_2 {
    public y_2 h;
    public int events;
    public boolean released;

    @Override
    public void onEvents(int event) {
        if (!released) {
            events++;
        }
    }
}
