/*
 * Refreshes offline authors once a day: setAlarm registers an inexact daily wake-up alarm whose
 * broadcast comes back to onReceive, which fetches authors under a partial wake lock, and
 * cancelAlarm removes it. Both build the same PendingIntent (request code 0, this component), so
 * the cancel matches the registered alarm.
 */
package jalrefen.mobil.android.jalrefen.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

import java.util.Calendar;

/**
 * Bu receiver, offline author özelliği açıksa, arkaplanda 1 günde bir
 * yazarları çekip cache'liyor.
 *
 */
public class OfflineAuthorBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A partial wake lock keeps the CPU running while the screen may be off; it is held only
        // for the duration of the getOfflineAuthors call.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wl.acquire();

        // get authors
        JalrefenHelper.getOfflineAuthors();

        wl.release();
    }

    public static void setAlarm(Context context)
    {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, OfflineAuthorBroadcastReceiver.class);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // saat oluşturulurken, 05:00 olarak ayarlanacak
        calendar.set(Calendar.HOUR_OF_DAY, 5);
        // Only hour and minute are set, so seconds and milliseconds keep their current values: at
        // 14:20:37 the first trigger is 05:00:37 today, then roughly every 24 hours after that.
        calendar.set(Calendar.MINUTE, 0);

        // alarm
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    public static void cancelAlarm(Context context)
    {
        Intent intent = new Intent(context, OfflineAuthorBroadcastReceiver.class);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent);
    }
}
