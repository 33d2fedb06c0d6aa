/*
 * Shows styled toast messages using a CoreToastConfiguration kept in CoreApp's temporary data. The
 * toast slides in from the top, then slides out and fades. setToastConfiguration stores the
 * configuration under one key. show looks it up, inflates the layout named by the message type's
 * holder, and reuses one Toast instance that getToast keeps under a second key. If the message is
 * empty, the configuration is missing, or any step throws, the call falls back to
 * showFailSaveToast.
 */
package com.prisator.ui.alerts;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.TextView;
import android.widget.Toast;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.utils.L;
import com.prisator.utils.animations.AnimationHelpers;

/**
 * This is the common way for applications to show toast messages.
 */

public class CoreToast {
    /**
     * Keys into CoreApp temporary data; app code must not store its own values under them.
     */
    public static final String CLIENT_DATA_TOAST_INSTANCE = "-9000";
    public static final String CLIENT_DATA_TOAST_CONFIGURATION = "-9001";

    /**
     * This method either creates a new Toast instance, or extracts one from the application's temporary data
     */
    private static Toast getToast() {
        Toast toast = null;
        try {
            // The generic cast is unchecked, so a value that is not a Toast throws here. The catch
            // leaves toast null, and a new instance then replaces the stored value.
            toast = CoreApp.get().getTempData(CLIENT_DATA_TOAST_INSTANCE);
        } catch (ClassCastException e) {
            if (CoreApp.isDevEnabled()) {
                L.ex(e);
                e.printStackTrace();
            }
        }
        if (toast == null) {
            // The new toast is stored, so later calls reuse this same Toast object.
            toast = new Toast(CoreApp.get());
            CoreApp.get().addTempData(CLIENT_DATA_TOAST_INSTANCE, toast);
        }
        return toast;
    }

    /**
     * Set toast configurations to be used in application
     */
    public static void setToastConfiguration(CoreToastConfiguration configuration) {
        // A null configuration is ignored, and any earlier configuration stays in use.
        if (configuration != null) {
            CoreApp.get().addTempData(CLIENT_DATA_TOAST_CONFIGURATION, configuration);
        }
    }


    /**
     * Display a success toast message
     */
    public static void show(String message) {
        show(message, CoreToastMessageType.SUCCESS);
    }
    /**
     * Display a toast message of the given type
     */
    public static void show(String message, CoreToastMessageType type) {

        try {
            final CoreToastConfiguration configuration = CoreApp.get().getTempData(CoreToast.CLIENT_DATA_TOAST_CONFIGURATION);
            // An empty message also goes to showFailSaveToast, which only logs it and shows
            // nothing.
            if (TextUtils.isEmpty(message) || configuration == null || configuration.holder == null || configuration.holder.length < 1) {
                //  without a message nothing is shown; without configuration the built-in toast is used
                showFailSaveToast(message);
                return;
            }
            LayoutInflater inflater = (LayoutInflater) CoreApp.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The holder is picked by ordinal: SUCCESS 0, WARNING 1, ERROR 2. With a one-entry
            // holder array, WARNING reads index 1 and throws, and the catch below shows the
            // fallback toast.
            View layout = inflater.inflate(configuration.holder[type.ordinal()].layoutId, null);
            final TextView messageView = (TextView) layout.findViewById(configuration.holder[type.ordinal()].textId);
            final View animatableRoot = layout.findViewById(configuration.holder[type.ordinal()].rootId);
            // If textId is not in the layout, messageView is null, and the resulting exception
            // also leads to the fallback.
            messageView.setText(message);
            Toast toast = getToast();
            toast.setMargin(0, 0);
            // Pins the toast to the top edge at full width, with no margins or offsets.
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            // The slide-in runs first; its Runnable then starts the slide-out and fade on the same
            // root view.
            AnimationHelpers.translateAlignedToSelf(0, 0, -1, 0, 0, 500, false, animatableRoot, new Runnable() {
                @Override
                public void run() {
                    // Passing false lets each child animation keep its own interpolator.
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(AnimationHelpers.translateAlignedToSelf(0, 0, 0, -1, 2500, 500, false, null, null));
                    set.addAnimation(AnimationHelpers.alphaAnimation(1.0f, 0.0f, 2500, 300, false, null, null));
                    // Keeps the faded, moved-away end state, so the view does not snap back while
                    // the long toast is still on screen.
                    set.setFillAfter(true);
                    animatableRoot.startAnimation(set);
                }
            });
        }catch (Exception e) {
            L.e("Failed to show toast : See log messages.");
            e.printStackTrace();
            // Any failure while building the styled toast still shows the message in the plain
            // layout.
            showFailSaveToast(message);
        }
    }

    public static void showFailSaveToast(String message) {
        if (TextUtils.isEmpty(message)) {
            //  ignoring show method because it does not have message
            L.e("The toast request is ignored. 'Message' was null or empty");
            return;
        }
        try {
            LayoutInflater inflater = (LayoutInflater) CoreApp.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the library's own layout, so it needs no configuration from the app.
            View layout = inflater.inflate(R.layout.layout_information_toast,
                    null);

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);
            Toast toast = getToast();
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }catch (Exception ignored) {
            // Last resort: the platform's standard toast shows a fixed text instead of the
            // message.
            Toast.makeText(CoreApp.get().getApplicationContext(), "Exception occured while trying to show fail toast", Toast.LENGTH_SHORT).show();
        }
    }
}
