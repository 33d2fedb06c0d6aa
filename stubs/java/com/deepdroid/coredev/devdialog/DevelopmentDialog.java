// Stand-in for the private CoreDev developer tools' development dialog: the development switches kept in the app's
// preferences (off unless set), and a dialog listing the app's development options.
package com.deepdroid.coredev.devdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public final class DevelopmentDialog {
    private static final String PREFS = "coredev_development";
    public static final String KEY_DEVELOPMENT = "development_enabled";
    public static final String KEY_STAY_AWAKE = "stay_awake_enabled";

    private DevelopmentDialog() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isDevelopmentEnabled(Context context) {
        return prefs(context).getBoolean(KEY_DEVELOPMENT, false);
    }

    public static boolean isDevelopmentStayAwakeEnabled(Context context) {
        return prefs(context).getBoolean(KEY_STAY_AWAKE, false);
    }

    public static void show(Context context, final DevelopmentDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Development")
                .setItems(listener.getCustomOptions(), (dialog, which) -> listener.onCustomOptionSelected(which))
                .show();
    }
}
