// Stand-in for Huawei Mobile Services base (com.huawei.hms:base): Huawei Mobile Services are not on this device.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    public int isHuaweiMobileNoticeAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    /**
     * Always false, so no caller has a reason to use showErrorDialogFragment, which shows nothing
     * here.
     */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) {
        return false;
    }
}
