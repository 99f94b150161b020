/*
 * Stand-in for the media player library's local configuration (MediaItem.LocalConfiguration):
 * the URI a that the player opens.
 */
package s;

import android.net.Uri;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class c0_2 {
    public final Uri a;

    public c0_2(Uri uri, String mimeType, z_2 drm, Object ads, List streamKeys, String cacheKey,
            ImmutableList subtitles, long imageDurationMs) {
        this.a = uri;
    }
}
