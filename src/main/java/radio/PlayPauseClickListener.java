/*
 * Click handler on the activity's player: it does nothing until a player exists, clears
 * autoResume, then calls d0 when y() returns true and P otherwise.
 */
package radio;

import android.view.View;

import com.velmevik.pirateradio.LauncherActivity;

import x1.x_2;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final LauncherActivity activity;

    public PlayPauseClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LauncherActivity activity = this.activity;
        x_2 player = activity.player;
        if (player == null) {
            return;
        }
        activity.autoResume = false;
        if (player.y()) {
            activity.player.d0();
        } else {
            activity.player.P();
        }
    }
}
