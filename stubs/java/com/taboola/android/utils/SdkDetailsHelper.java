// Stand-in for the Taboola SDK's device details helper: the display height in pixels.
package com.taboola.android.utils;

import android.content.Context;

public final class SdkDetailsHelper {
    private SdkDetailsHelper() {
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
