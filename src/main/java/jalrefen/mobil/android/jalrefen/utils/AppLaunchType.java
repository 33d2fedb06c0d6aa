/*
 * Identifies how the app was opened (direct, deep link or push) and maps each case to a localized
 * string resource, so the stored value is that text and isPush compares against it.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.text.TextUtils;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

/**
 * Uygulamanın nasıl başlatıldığının tespiti için kullanılıyor.
 * enum değerleri: app'in direkt açılması (.direct), deeplink ile açılması (.deeplink)
 * ve push notification ile açılması (.push).
 *
 */
public enum AppLaunchType {
    APP_LAUNCH_TYPE_DEEPLINK,
    APP_LAUNCH_TYPE_PUSH,
    APP_LAUNCH_TYPE_DIRECT;

    public String getTypeString()
    {
        return getTypeString(this);
    }

    public static String getTypeString(AppLaunchType type)
    {
        switch (type) {
            case APP_LAUNCH_TYPE_DIRECT:
                return HApp.getStrWithID(R.string.page_type_direct);

            case APP_LAUNCH_TYPE_PUSH:
                return HApp.getStrWithID(R.string.page_type_open_push);

            case APP_LAUNCH_TYPE_DEEPLINK:
                return HApp.getStrWithID(R.string.page_type_deep_link);
        }

        return "";
    }

    public static boolean isPush(String appLaunchTypeStr)
    {
        // Null or empty input returns false; otherwise the match is an exact comparison with the
        // current push resource text.
        return !TextUtils.isEmpty(appLaunchTypeStr) && appLaunchTypeStr.equals(getTypeString(APP_LAUNCH_TYPE_PUSH));
    }
}
