/*
 * Stand-in for the media player library's DRM configuration (MediaItem.DrmConfiguration).
 */
package s;

import android.net.Uri;

import java.util.UUID;

public final class z_2 {
    public final UUID a;
    public final Uri b;

    public z_2(y_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
