/*
 * Loads fonts from the app's assets once per path and keeps them in a synchronized Hashtable
 * cache, then applies them to TextViews. get returns null when loading throws and caches nothing
 * in that case, so a failing path is retried on every call. initTypeFace keeps the view's current
 * style, while setTypeface falls back to getDefault() and applies the font without a style.
 */
package com.prisator.utils.helpers;

import android.graphics.Typeface;
import android.widget.TextView;

import com.prisator.CoreApp;
import com.prisator.utils.L;

import java.util.Hashtable;

public final class TypefaceHelpers {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();
    public static final String FILE_DEFAULT = "";


    public static Typeface get(String assetPath) {
        synchronized (cache) {
            // The check and the insert happen inside one synchronized block, so two threads cannot
            // both create and store the same font. Hashtable rejects null keys, so get(null)
            // throws before the try is reached.
            if (!cache.containsKey(assetPath)) {
                try {

                    Typeface t = Typeface.createFromAsset(CoreApp.getAppContext().getAssets(), assetPath);
                    cache.put(assetPath, t);

                } catch (Exception e) {
                    return null;
                }
            }

            return cache.get(assetPath);
        }
    }

    public static Typeface getDefault() {
        return get(FILE_DEFAULT);
    }

    public static void initTypeFace(TextView tv) {
        initTypeFace(tv, getDefault());
    }

    public static void initTypeFace(TextView tv, String fontPath) {

        Typeface typeFace = get(fontPath);
        initTypeFace(tv, typeFace);

    }

    private static void initTypeFace(TextView tv, Typeface typeface) {

        if (typeface == null) {
            return;
        }

        // Carrying over the old style keeps bold or italic when only the font family changes;
        // NORMAL is used when the view has no typeface yet.
        Typeface oldTypeface = tv.getTypeface();
        if (oldTypeface != null) {
            int style = oldTypeface.getStyle();
            tv.setTypeface(typeface, style);

        } else {

            tv.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    public static void setTypeface(TextView view, String fontAssetName) {
        Typeface typeface = null;
        // Catches exceptions that escape get, such as the one thrown for a null name.
        try {
            typeface = get(fontAssetName);
        } catch (final Exception e) {
            L.e("Could not get typeface:" + fontAssetName + "\n" + e.getMessage());
        }

        if (typeface == null) {
            typeface = getDefault();
        }

        if (typeface != null) {
            // The single-argument setTypeface passes no style, so the view's previous bold or
            // italic is not carried over as it is in initTypeFace.
            view.setTypeface(typeface);
        }
    }
}
