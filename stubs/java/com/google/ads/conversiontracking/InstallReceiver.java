// Stand-in for AdWords conversion tracking (com.google.ads:googleadwordsconversiontrackingsdk): its install-referrer receiver; reports nothing.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
