package com.obbetix.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.obbetix.R;
import com.obbetix.view.activity.HomeActivity;

/**
 * Posts the daily reminder notification and cancels the reminder alarm held in HomeActivity's
 * static fields together with that notification.
 */
public class CustomNotificationManager {

    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "daily_reminder";

    static CustomNotificationManager notificationManager = null;
    private final Context context;

    public static CustomNotificationManager getInstance(Context context) {
        // One instance per application context, so a new application never posts through an old one.
        if (notificationManager == null || notificationManager.context != context.getApplicationContext()) {
            notificationManager = new CustomNotificationManager(context);
        }
        return notificationManager;
    }

    private CustomNotificationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Shows the reminder that reopens HomeActivity; the fixed id makes each one replace the last.
     */
    public void showNotification() {
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID);
        b.setSmallIcon(R.drawable.icon_notification_status)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_detail))
                .setAutoCancel(true)
                .setContentIntent(intent);

        manager.notify(NOTIFICATION_ID, b.build());
    }

    /**
     * Cancels the daily alarm, if one was set, and removes the reminder notification.
     */
    public void cancelNotification() {
        if (HomeActivity.alarmManager != null && HomeActivity.pendingIntent != null) {
            HomeActivity.alarmManager.cancel(HomeActivity.pendingIntent);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
