/*
 * Each received broadcast is passed on to CustomNotificationManager, whose singleton shows the
 * notification. The private helper builds a notification that opens HomeActivity and posts it with
 * id 1. Both paths use the app-wide context in AppConstant.mContext, so it must be set before the
 * alarm fires.
 */
package com.obbetix.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.manager.CustomNotificationManager;
import com.obbetix.view.activity.HomeActivity;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context passed to onReceive is not used here; the singleton is fetched with
        // AppConstant.mContext instead.
        CustomNotificationManager.getInstance(AppConstant.mContext).showNotification();
    }

    private void showNotification(Context context) {
        Intent notificationIntent = new Intent(AppConstant.mContext, HomeActivity.class);
        notificationIntent
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(AppConstant.mContext, 0, notificationIntent, 0);

        NotificationCompat.Builder b = new NotificationCompat.Builder(context);

        b.setSmallIcon(R.drawable.icon_notification_status)
                .setLargeIcon(BitmapFactory
                        .decodeResource(AppConstant.mContext.getResources(), R.mipmap.ic_launcher_round))
                .setContentTitle(AppConstant.mContext.getString(R.string.app_name))
                .setContentText(AppConstant.mContext.getString(R.string.notification_detail))
                .setAutoCancel(true)
                .setContentIntent(intent);

        Notification notification = b.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
    }
}
