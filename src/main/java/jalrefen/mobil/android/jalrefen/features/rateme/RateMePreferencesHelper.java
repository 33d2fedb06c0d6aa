/*
 * Keeps the rate-prompt settings and counters in two SharedPreferences files. Configuration values
 * written by setConfigurations live in "pref_session". Per-device progress lives in "pref_device":
 * the refusal and display counts, the allowed version and time, and whether the user rated or
 * skipped. Every method is static and opens the preferences through HApp.getH() on each call, so
 * the class holds no state beyond its key names. Writes use apply(), so later reads see the new
 * value at once while the disk write finishes in the background.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import jalrefen.mobil.android.jalrefen.HApp;

import java.util.Calendar;

import static android.content.Context.MODE_PRIVATE;

public class RateMePreferencesHelper {

    /**
     * Each key is used with only one file: the four thresholds/delay values and KEY_IS_ENABLED
     * with "pref_session", the rest with "pref_device".
     */
    private static final String KEY_SKIP_RATE_ME_FIRST = "KEY_SKIP_RATE_ME_FIRST";
    private static final String KEY_IS_ENABLED = "KEY_IS_ENABLED";
    private static final String KEY_TOTAL_REFUSE = "KEY_TOTAL_REFUSE";
    private static final String KEY_REFUSE_THRESHOLD = "KEY_REFUSE_THRESHOLD";
    private static final String KEY_PV_THRESHOLD = "KEY_PV_THRESHOLD";
    private static final String KEY_VISIBILITY_THRESHOLD = "KEY_VISIBILITY_THRESHOLD";
    private static final String KEY_DELAY_TIME_VALUE = "KEY_DELAY_TIME_VALUE";
    private static final String KEY_TOTAL_VISIBILITY = "KEY_TOTAL_VISIBILITY";
    private static final String KEY_IS_USER_RATED = "KEY_IS_USER_RATED";
    private static final String KEY_ALLOWED_VERSION = "KEY_ALLOWED_VERSION";
    private static final String KEY_ALLOWED_TIME = "KEY_ALLOWED_TIME";

    /**
     * Each value gets its own edit and apply, so the five keys are saved as five separate edits
     * rather than one batch.
     */
    public static void setConfigurations(int pvThreshold, int refuseThreshold, int visibilityThreshold, int delayTimeValue, boolean isEnabled) {
        SharedPreferences sharedPref = HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE);
        sharedPref.edit().putInt(KEY_PV_THRESHOLD, pvThreshold).apply();
        sharedPref.edit().putInt(KEY_REFUSE_THRESHOLD, refuseThreshold).apply();
        sharedPref.edit().putInt(KEY_VISIBILITY_THRESHOLD, visibilityThreshold).apply();
        sharedPref.edit().putInt(KEY_DELAY_TIME_VALUE, delayTimeValue).apply();
        sharedPref.edit().putBoolean(KEY_IS_ENABLED, isEnabled).apply();
    }

    public static int getLauncherPvThreshold() {
        // default: 7
        return HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE).getInt(KEY_PV_THRESHOLD, 7);
    }

    public static int getRefuseThreshold() {
        // default: 2
        return HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE).getInt(KEY_REFUSE_THRESHOLD, 2);
    }

    public static int getVisibilityThreshold() {
        // default: 3
        return HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE).getInt(KEY_VISIBILITY_THRESHOLD, 3);
    }

    public static int getRateMeDelayTimeValue() {
        // default: 7
        return HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE).getInt(KEY_DELAY_TIME_VALUE, 7);
    }

    /**
     * Reads true when nothing is stored, so the prompt counts as enabled until setConfigurations
     * stores false.
     */
    public static boolean isEnabled() {
        return HApp.getH().getSharedPreferences("pref_session", MODE_PRIVATE).getBoolean(KEY_IS_ENABLED, true);
    }

    public static int getTotalRefuseCount() {
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getInt(KEY_TOTAL_REFUSE, 0);
    }

    /**
     * Reads the stored count, which is 0 when absent, and writes it back plus one, so the first
     * call stores 1.
     */
    public static void setTotalRefuseIncreasingByOne() {
        SharedPreferences sharedPref = HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE);
        int totalRefuse = sharedPref.getInt(KEY_TOTAL_REFUSE, 0) + 1;
        sharedPref.edit().putInt(KEY_TOTAL_REFUSE, totalRefuse).apply();
    }

    public static int getTotalVisibilityCount() {
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getInt(KEY_TOTAL_VISIBILITY, 0);
    }

    /**
     * Same read-add-write as the refusal counter, on its own key.
     */
    public static void setTotalVisibilityIncreasingByOne() {
        SharedPreferences sharedPref = HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE);
        int totalVisibility = sharedPref.getInt(KEY_TOTAL_VISIBILITY, 0) + 1;
        sharedPref.edit().putInt(KEY_TOTAL_VISIBILITY, totalVisibility).apply();
    }

    /**
     * With nothing stored, falls back to the installed versionCode, or to 0 when
     * HApp.getPackageInfo() returns null.
     */
    public static int getRateMeAllowedVersion() {
        PackageInfo pi = HApp.getPackageInfo();
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getInt(KEY_ALLOWED_VERSION,
                pi != null ? pi.versionCode : 0);
    }

    /**
     * Stores the installed versionCode plus increaseBy: versionCode 40 with increaseBy 2 stores
     * 42. Without package info it stores 0 whatever increaseBy is.
     */
    public static void setRateMeAllowedVersionIncreasingBy(int increaseBy) {
        PackageInfo pi = HApp.getPackageInfo();
        HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).edit()
                .putInt(KEY_ALLOWED_VERSION, pi != null ? pi.versionCode + increaseBy : 0).apply();
    }

    /**
     * Returns 0 when nothing was stored, the epoch start, which every current clock reading is
     * past.
     */
    public static long getRateMeAllowedTime() {
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getLong(KEY_ALLOWED_TIME, 0);
    }

    /**
     * field is a Calendar field constant. For example, Calendar.DAY_OF_MONTH with amount 7 stores
     * the time seven days from now in epoch milliseconds. Calendar.add carries overflow into
     * larger fields, so days added past a month end roll the month.
     */
    public static void setRateMeAllowedTimeIncreasingBy(int field, int amount) {
        SharedPreferences sharedPref = HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(field, amount);
        sharedPref.edit().putLong(KEY_ALLOWED_TIME, calendar.getTimeInMillis()).apply();
    }

    public static boolean getIfUserRated() {
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getBoolean(KEY_IS_USER_RATED, false);
    }

    /**
     * Cleared state reads as false, the default in getIfUserRated.
     */
    public static void setUserHasRated(boolean hasRated) {
        HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).edit().putBoolean(KEY_IS_USER_RATED, hasRated).apply();
    }

    public static void setSkipRateMeFirst(boolean status) {
        HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE)
                .edit().putBoolean(KEY_SKIP_RATE_ME_FIRST, status).apply();
    }

    public static boolean getIfSkipRateMeFirst() {
        return HApp.getH().getSharedPreferences("pref_device", MODE_PRIVATE).getBoolean(KEY_SKIP_RATE_ME_FIRST, false);
    }
}
