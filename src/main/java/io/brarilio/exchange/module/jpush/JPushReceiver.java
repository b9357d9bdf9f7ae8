/*
 * Replaces each push notification that the JPush SDK reports as received with one built here, with
 * sound, vibration and a tap action that opens MainActivity. Only the received-notification action
 * is handled; an empty action or any other broadcast does nothing.
 */
package io.brarilio.exchange.module.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.MainActivity;

import java.util.Random;

public class JPushReceiver extends BroadcastReceiver {

    public JPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED)) {
                bundle = intent.getExtras();

                String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String message = bundle.getString(JPushInterface.EXTRA_ALERT);
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

                // The SDK's own notification is cancelled by its id, so the rebuilt one below does
                // not appear beside it.
                int id = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);//可用于统一管理
                ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);

                NotificationCompat.Builder builder = NotifyUtil.create(context, R.mipmap.ic_launcher, title, message);

                // The expanded view repeats the title and shows the message as both body and
                // summary.
                builder.setStyle(NotifyUtil.makeBigText(message).setBigContentTitle(title).setSummaryText(message));

                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

                Notification no = builder.build();
                Intent intentResult = new Intent();
                intentResult.setClass(context, MainActivity.class);

                // The request code and flags are both 0, so every notification shares one
                // PendingIntent for MainActivity.
                no.contentIntent = PendingIntent.getActivity(context, 0, intentResult, 0);
                // Removes the notification once the user taps it.
                no.flags |= Notification.FLAG_AUTO_CANCEL;

                // A random id for each post keeps notifications from replacing each other, unless
                // two draws collide.
                NotifyUtil.notify(context, new Random().nextInt(), no);
            }
        }
    }

}
