/*
 * Stand-in for the media player library's data source factory (DefaultDataSource.Factory).
 */
package x;

import android.content.Context;

public final class j_2 {
    public final Context a;

    public j_2(Context context) {
        this.a = context;
    }
}
