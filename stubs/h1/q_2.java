/*
 * Stand-in for the media session library's notification provider
 * (DefaultMediaNotificationProvider): builds the media notification from the session player's
 * item metadata, with a play/pause action.
 */
package h1;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.common.collect.ImmutableList;
import s.h0_2;
import x1.z1_2;

public final class q_2 {
    public static final String CHANNEL_ID = "default_channel_id";
    public final Context a;

    public q_2(a2.e_2 builder) {
        this.a = builder.a;
    }

    public Notification createNotification(z1_2 session, ImmutableList layout, e0.v_2 actionFactory) {
        a.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        z.v_2 player = session.a.t.a;
        h0_2 item = player.I0();
        // This stub gives the notification no media style, no artwork and no previous or next
        // buttons, unlike the library's notification provider.
        return new Notification.Builder(a, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(item.d.a)
                .setContentText(item.d.b)
                .addAction(actionFactory.playPauseAction(session, player.y()))
                .setOngoing(player.y())
                .build();
    }
}
