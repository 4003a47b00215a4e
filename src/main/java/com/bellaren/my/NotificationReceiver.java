/*
 * Posts the saved push text as a notification when the daily alarm fires, and records that it did,
 * so the game can read it back once. Both onReceive and LoadNotify use the private preferences
 * file "lock": "Push" holds the text, and "Notify" is set true after posting and cleared by the
 * first LoadNotify.
 */
package com.bellaren.my;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences("lock", Context.MODE_PRIVATE);
        String text = preferences.getString("Push", "");
        // A missing or empty text posts nothing and leaves Notify unchanged.
        if (text.isEmpty()) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // From API 26 on, a notification without a channel is not shown; creating the channel on
        // every receive is allowed, since an existing channel is kept.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "push");
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setAutoCancel(true).setContentText(text)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainGame.class), 0));
        // The fixed id 1 makes each new push replace the previous one.
        manager.notify(1, builder.build());
        preferences.edit().putBoolean("Notify", true).commit();
    }

    // true once after a push was posted
    public static boolean LoadNotify(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("lock", Context.MODE_PRIVATE);
        boolean notified = preferences.getBoolean("Notify", false);
        // Reset on every read, so a second call returns false until the next push.
        preferences.edit().putBoolean("Notify", false).commit();
        return notified;
    }
}
