package jalrefen.mobil.android.jalrefen.utils;

import android.widget.ImageView;

import com.prisator.utils.helpers.AppHelpers;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import tr.com.jalrefen.androidsdk.response.content.Photo;

/**
 * Loads the content images into views with Picasso. An image address is its prefix, the wanted
 * size ("{width}x0": the width in pixels, the height following the image's own ratio) and its
 * suffix; the width is the screen's, or half of it for thumbnails.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void imageLoader(ImageView imageView, String prefix, String suffix) {
        imageLoader(imageView, prefix, suffix, false, true, false, null);
    }

    public static void imageLoader(ImageView imageView, String prefix, String suffix, boolean thumbnail, boolean placeholder) {
        imageLoader(imageView, prefix, suffix, thumbnail, placeholder, false, null);
    }

    public static void imageLoader(ImageView imageView, String prefix, String suffix, boolean thumbnail, boolean placeholder,
                                   boolean noFade) {
        imageLoader(imageView, prefix, suffix, thumbnail, placeholder, noFade, null);
    }

    public static void imageLoader(ImageView imageView, String prefix, String suffix, boolean thumbnail, boolean placeholder,
                                   boolean noFade, Callback callback) {
        if (imageView == null) {
            return;
        }
        RequestCreator request = HApp.getPicasso().load(combine(prefix, suffix, thumbnail ? getWidth() / 2 : getWidth()));
        if (placeholder) {
            request = request.placeholder(R.drawable.placeholder).error(R.drawable.placeholder);
        }
        if (noFade) {
            request = request.noFade();
        }
        request.into(imageView, callback);
    }

    /**
     * Picasso draws no animation, so a GIF shows its first frame.
     */
    public static void gifLoader(ImageView imageView, String prefix, String suffix, boolean thumbnail, boolean placeholder) {
        imageLoader(imageView, prefix, suffix, thumbnail, placeholder, true, null);
    }

    public static String getCombinedUrl(Photo photo) {
        return photo == null ? null : combine(photo.getPrefix(), photo.getSuffix(), getWidth());
    }

    public static String getSliderCombinedUrl(Photo photo, int maxWidth) {
        return photo == null ? null : combine(photo.getPrefix(), photo.getSuffix(), maxWidth > 0 ? maxWidth : getWidth());
    }

    private static String combine(String prefix, String suffix, int width) {
        if (prefix == null || suffix == null) {
            return null;
        }
        return prefix + width + "x0" + suffix;
    }

    private static int getWidth() {
        return Math.max(1, AppHelpers.getScreenWidth());
    }
}
