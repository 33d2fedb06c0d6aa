// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager): its install-referrer receiver; the campaign data goes to the data layer.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class InstallReferrerReceiver extends CampaignTrackingReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) TagManager.getInstance(context).getDataLayer().push(DataLayer.mapOf("referrer", referrer));
    }
}
