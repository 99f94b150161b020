/*
 * Opens a fixed URL from the launcher activity by starting whichever app handles it.
 */
package radio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velmevik.pirateradio.LauncherActivity;
import com.velmevik.pirateradio.R;

public final class LinkClickListener implements View.OnClickListener {
    public final LauncherActivity activity;
    public final String url;

    public LinkClickListener(LauncherActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(url);
        try {
            // mail links open a compose screen, everything else a viewer
            activity.startActivity(new Intent(
                    url.startsWith("mailto:") ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // startActivity throws when no installed app handles the intent, so the status text
            // shows the no_app message instead of the click crashing the activity.
            activity.statusText.setText(R.string.no_app);
        }
    }
}
