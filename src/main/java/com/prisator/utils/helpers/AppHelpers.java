/*
 * Static Android helpers that work on the running application: they restart it, show or hide the
 * soft keyboard, check that a value holds data and optionally toast an error, and read screen
 * size, status bar height, version name, app label, a string resource and the active network type.
 * Most of them reach resources and the package manager through CoreApp.get(); the rest use the
 * Activity or Application passed in, and no state is kept between calls.
 */
package com.prisator.utils.helpers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.ui.alerts.CoreToast;
import com.prisator.utils.L;
import com.prisator.utils.helpers.enums.ConnectionType;

import java.util.ArrayList;

public class AppHelpers {


    /**
     * This method will restart your application by triggering an alarmManager
     *
     * @param context Application object
     */
    static public void restartWithInit(Application context) {
        L.wtf("Application is about to be restarted.");
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code, so
        // repeated restarts schedule only the newest launch intent.
        PendingIntent intent = PendingIntent.getActivity(context, 123456,
                context.getBaseContext().getPackageManager().getLaunchIntentForPackage(context.getBaseContext()
                        .getPackageName()), PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // RTC fires on wall-clock time about 600 ms from now; the alarm must be registered before
        // System.exit, since the process ends on the next line and only the system-held alarm
        // relaunches the app.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 600, intent);

        System.exit(0);
    }


    /**
     * This method will restart the app by starting the given activity class on a cleared task.
     *
     * @param context Activity used to start the new one
     * @param clazz   Activity class to start
     */
    static public void restartWithActivity(Activity context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // CLEAR_TASK only works together with NEW_TASK; together they wipe the current task so the
        // started activity becomes its only, root entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * This method will try to hide the soft keyboard, if visible.
     *
     * @param activity Activity to get the current focus
     */
    static public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus() returns null when no view has focus; the resulting exception is
            // swallowed, so the call then silently does nothing.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
     * shown can hide it instead.
     */
    static public void showSoftKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Returns false for null, an empty String or an empty ArrayList. The class checks are exact,
     * so other List types or ArrayList subclasses count as present even when empty. text is used
     * only in the log line, and errorType picks the toast: 0 server error, 1 general error,
     * anything else none. Example: isDataExist("", "name", 1) logs StringEmptyException, toasts
     * the general error and returns false.
     */
    static public boolean isDataExist(Object object, String text, int errorType) {

        boolean isExist = true;

        if (object == null) {
            L.e("IsDataExist:ObjectNullException: " + text);
            isExist = false;
        } else if (object.getClass() == String.class && TextUtils.isEmpty((String) object)) {
            L.e("IsDataExist:StringEmptyException: " + text);
            isExist = false;
        } else if (object.getClass() == ArrayList.class && ((ArrayList<?>) object).size() < 1) {
            L.e("IsDataExist:ArrayListEmptyException: " + text);
            isExist = false;
        }

        if (!isExist) {

            String errorText = "";
            switch (errorType) {
                case 0:
                    //server error
                    errorText = CoreApp.get().getResources().getString(R.string.server_error);
                    // Falls back to a fixed English message when the string resource resolves to
                    // empty.
                    errorText = TextUtils.isEmpty(errorText) ? "A server error occurred. Please try again." : errorText;
                    CoreToast.show(errorText);
                    break;
                case 1:
                    errorText = CoreApp.get().getResources().getString(R.string.general_error);
                    errorText = TextUtils.isEmpty(errorText) ? "An error occurred. Please try again." : errorText;
                    CoreToast.show(errorText);
                    break;
                case 2:
                    //simple error
                    break;
                default:
                    break;
            }


        }

        return isExist;
    }

    static public int getScreenWidth() {
        return CoreApp.get().getResources().getDisplayMetrics().widthPixels;
    }

    static public int getScreenHeight() {
        return CoreApp.get().getResources().getDisplayMetrics().heightPixels;
    }

    static public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the height then stays 0.
        int resourceId = CoreApp.get().getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = CoreApp.get().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    static public String getVersionName() {
        String versionName = "";
        try {
            // Returns "" when the package lookup throws; the stack trace is printed only while dev
            // mode is enabled.
            versionName = CoreApp.get().getPackageManager().getPackageInfo(CoreApp.get().getPackageName()
                    , 0).versionName;
        } catch (
                PackageManager.NameNotFoundException e) {
            if (CoreApp.isDevEnabled())
                e.printStackTrace();
        }

        return versionName;
    }


    static public String getApplicationName() {
        String applicationName = "";
        try {
            ApplicationInfo applicationInfo = CoreApp.get().getPackageManager().getPackageInfo(CoreApp.get().getPackageName()
                    , 0).applicationInfo;

            // Takes the visible label of the application. The method returns "" only when the
            // package lookup fails.
            applicationName = CoreApp.get().getPackageManager().getApplicationLabel(applicationInfo).toString();

        } catch (
                PackageManager.NameNotFoundException e) {
            if (CoreApp.isDevEnabled())
                e.printStackTrace();
        }

        return applicationName;
    }

    public static String getValuesType() {
        return CoreApp.get().getResources().getString(R.string.value_type);

    }
    static public ConnectionType getConnectionType(Application application) {
        ConnectivityManager cm = (ConnectivityManager)
                application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() is null with no active network. Any type other than Wi-Fi or
        // mobile, such as ethernet, also ends up as DISABLED.
        NetworkInfo net = cm.getActiveNetworkInfo();

        if (net != null) {
            if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.WIFI;

            } else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectionType.DATA;
            }
        }

        return ConnectionType.DISABLED;

    }

}
