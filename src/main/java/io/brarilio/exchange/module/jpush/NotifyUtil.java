/*
 * Wraps the compat builder and the system notification service so that all notifications made here
 * use the one "push" channel. create returns a builder the caller can extend and build,
 * makeBigText gives a style for long text, and notify posts the result, creating the channel on
 * first use.
 */
package io.brarilio.exchange.module.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Builds and posts the app's own notifications (JPushReceiver re-posts pushed ones through it).
 */
public class NotifyUtil {
    /**
     * Serves as both the channel id and the name users see for the channel.
     */
    private static final String CHANNEL_ID = "push";

    public static NotificationCompat.Builder create(Context context, int smallIcon, String title, String text) {
        // The ticker repeats the text, and the timestamp is the moment the builder is made.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.BigTextStyle makeBigText(String text) {
        return new NotificationCompat.BigTextStyle().bigText(text);
    }

    public static void notify(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification whose channel does not exist is not shown, so the channel is
        // created once, at default importance, before the first post.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, notification);
    }
}
