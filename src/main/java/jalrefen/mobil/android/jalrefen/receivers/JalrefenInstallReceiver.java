/*
 * Forwards one install referrer broadcast to four library receivers in turn, so each of them sees
 * the same intent while the app registers a single receiver.
 */
package jalrefen.mobil.android.jalrefen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.google.ads.conversiontracking.InstallReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;

/**
 * Install referrer yayınını birden fazla receiver'a dağıtıyoruz.
 *
 */
public class JalrefenInstallReceiver extends BroadcastReceiver
{
    public JalrefenInstallReceiver()
    {

    }

    /**
     * Each receiver is a fresh instance given the same context and intent; they run one after
     * another on the calling thread, so an exception from one stops the ones after it.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        /*
         * Adjust
         */
        new AdjustReferrerReceiver().onReceive(context, intent);

        /*
         * Google Conversion Tracking
         */
        new InstallReceiver().onReceive(context, intent);

        /*
         * Google Analytics campaign tracking ve GTM install referrer
         */
        new CampaignTrackingReceiver().onReceive(context, intent);
        new InstallReferrerReceiver().onReceive(context, intent);
    }
}
