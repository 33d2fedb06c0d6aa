package jalrefen.mobil.android.jalrefen.utils;

import android.view.View;

/**
 * Hands the view of a shared-element transition from the screen that starts it to the one that
 * opens; the view is kept until clear().
 */
public final class SharedElementTransitionHelper {

    private static final String GALLERY_TRANSITION_PREFIX = "gallery_image_";

    private static View sharedElement;

    private SharedElementTransitionHelper() {
    }

    public static String getGallerySharedElementTransitionName(int position) {
        return GALLERY_TRANSITION_PREFIX + position;
    }

    public static void tempSetSharedElementTransitionView(View view) {
        sharedElement = view;
    }

    public static View getSharedElement() {
        return sharedElement;
    }

    public static void clear() {
        sharedElement = null;
    }
}
