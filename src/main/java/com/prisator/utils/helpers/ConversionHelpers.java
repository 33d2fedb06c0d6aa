/*
 * Converts a colour to its hue and converts between sp, dp and pixels using the display metrics of
 * CoreApp's application context. Only convertSpToPx checks for a missing context and returns its
 * input unchanged; the other two dereference the context directly.
 */
package com.prisator.utils.helpers;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.prisator.CoreApp;

public class ConversionHelpers {


    static public float getHueFromRGB(int colorRGB) {
        final float[] hsv = new float[3];
        Color.colorToHSV(colorRGB, hsv);
        return hsv[0];
    }

    public static float convertSpToPx(float sp) {

        Context context = CoreApp.getAppContext();
        if (context == null) {
            return sp;
        }

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, CoreApp.getAppContext().getResources().getDisplayMetrics());
    }

    public static float pxToDp(int px) {
        // Density is a float, so the division is not truncated: px 5 at density 2.0 gives 2.5.
        return
                px / CoreApp.getAppContext().getResources().getDisplayMetrics().density;
    }

}
