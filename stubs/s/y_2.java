/*
 * Stand-in for the media player library's DRM configuration builder: scheme a, licence URI b.
 */
package s;

import android.net.Uri;

import java.util.UUID;

public final class y_2 {
    public UUID a;
    public Uri b;
}
