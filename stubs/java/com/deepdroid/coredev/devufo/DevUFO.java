// Stand-in for the private CoreDev developer tools' floating button: while development mode is on, a small button
// in the given container opens the development dialog.
package com.deepdroid.coredev.devufo;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.deepdroid.coredev.devdialog.DevelopmentDialog;
import com.deepdroid.coredev.devdialog.DevelopmentDialogListener;

public final class DevUFO {
    private DevUFO() {
    }

    public static void attachUfo(Activity activity, ViewGroup container, Object options, DevelopmentDialogListener listener) {
        if (container == null || listener == null || !DevelopmentDialog.isDevelopmentEnabled(activity)) return;
        Button ufo = new Button(activity);
        ufo.setText("DEV");
        ufo.setOnClickListener(v -> DevelopmentDialog.show(activity, listener));
        container.addView(ufo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }
}
