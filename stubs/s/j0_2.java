/*
 * Stand-in for the media player library's metadata builder (MediaMetadata.Builder).
 */
package s;

import android.net.Uri;

public final class j0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence F;
    public Integer G;
    public Uri m;
    public Boolean r;
    public Boolean q;
}
