/*
 * Stand-in for the media session library's session task; mode 27 hands a media button intent to
 * the session, whose key event acts on the player (play, pause, play/pause, stop).
 */
package a0;

import android.content.Intent;
import android.view.KeyEvent;

import x1.g2_2;

public final class s_2 implements Runnable {
    public final g2_2 a;
    public final Intent b;
    public final int c;

    public s_2(g2_2 session, Intent intent, int mode) {
        this.a = session;
        this.b = intent;
        this.c = mode;
    }

    @Override
    public void run() {
        KeyEvent event = c == 27 ? b.getParcelableExtra(Intent.EXTRA_KEY_EVENT) : null;
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || a.j()) {
            return;
        }
        z.v_2 player = a.t.a;
        // Only play, pause, play/pause, headset hook and stop act here; next, previous and other
        // keys do nothing in this stub, unlike the media session library.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                play(player);
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.d0();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (player.y() && player.c() != 4) {
                    player.d0();
                } else {
                    play(player);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop();
                break;
            default:
                break;
        }
    }

    private static void play(z.v_2 player) {
        if (player.c() == 1) {
            player.d();
        }
        player.P();
    }
}
