/*
 * Stand-in for the media session library's default session callback (mode 18): it supports no
 * custom commands.
 */
package c0;

import android.os.Bundle;

import x1.z1_2;

public final class u_2 {
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;
    public final int a;

    public u_2(int mode) {
        this.a = mode;
    }

    /** Handles a custom command and returns its result code. */
    public int onCustomCommand(z1_2 session, String action, Bundle extras) {
        return RESULT_ERROR_NOT_SUPPORTED;
    }
}
