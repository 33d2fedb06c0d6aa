package jalrefen.mobil.android.jalrefen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/**
 * Bu receiverın amacı, telefon açıldığında da periyodik arka plan servislerini yeniden kurmak.
 * Alarmlar reboot sonrası silindiği için, eğer açıkta gereklilikleri varsa
 * bu durumu da göz önünde bulundurmak.
 *
 */
public class BootCompletedBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Manifest-declared receivers are created by the system through a public no-argument
     * constructor, so this must stay.
     */
    public BootCompletedBroadcastReceiver()
    {

    }

    /**
     * The system clears AlarmManager alarms on reboot, so the daily offline-authors alarm is set
     * up again here, but only while that feature is switched on.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // offline authors alarm
        if (SharedPreferencesHelper.getOfflineAuthorsActive())
            OfflineAuthorBroadcastReceiver.setAlarm(context);
    }
}
