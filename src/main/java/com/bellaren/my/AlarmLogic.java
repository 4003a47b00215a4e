/*
 * Schedules a daily broadcast to NotificationReceiver at a given time of day. Each call uses the
 * same intent with request code 0 and FLAG_UPDATE_CURRENT, so a later call replaces the earlier
 * alarm instead of adding a second one.
 */
package com.bellaren.my;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmLogic {
    // Daily, from tomorrow when today's time is past.
    public void SetAlarm(Activity activity, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Zeroing the milliseconds puts the trigger exactly on the second.
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: called at 20:00 for 19:00:00, this gives 19:00:00 tomorrow; a time equal to now
        // also moves a day, because of <=.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);
        Intent intent = new Intent(activity, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
