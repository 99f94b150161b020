/*
 * Stand-in for the media session library's notification provider builder
 * (DefaultMediaNotificationProvider.Builder); f once built.
 */
package a2;

import android.content.Context;

public final class e_2 {
    public final Context a;
    public boolean f;

    public e_2(Context context) {
        this.a = context;
    }
}
