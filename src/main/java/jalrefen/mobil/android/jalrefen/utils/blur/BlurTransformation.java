package jalrefen.mobil.android.jalrefen.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs a bitmap: it is scaled down by the sampling factor, then a box
 * blur of the given radius runs across and down it. The source bitmap is recycled, as Picasso
 * expects of a transformation that returns a new one.
 */
public class BlurTransformation implements Transformation {

    private final int mRadius;
    private final int mSampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        mRadius = Math.max(0, radius);
        mSampling = Math.max(1, sampling);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final int width = Math.max(1, source.getWidth() / mSampling);
        final int height = Math.max(1, source.getHeight() / mSampling);
        final Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        final Bitmap bitmap = scaled.copy(Bitmap.Config.ARGB_8888, true);
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();

        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, mRadius, true);
        boxBlur(pixels, width, height, mRadius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public String key() {
        return "blur(radius=" + mRadius + ", sampling=" + mSampling + ")";
    }

    /**
     * Replaces each pixel with the mean of the pixels within radius along one direction; edges
     * repeat the border pixel.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        if (radius == 0) {
            return;
        }
        final int lines = horizontal ? height : width;
        final int length = horizontal ? width : height;
        final int[] line = new int[length];
        final int window = radius * 2 + 1;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                final int c = line[Math.min(length - 1, Math.max(0, i))];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                pixels[horizontal ? l * width + i : i * width + l] = (int) (a / window) << 24
                        | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
                final int out = line[Math.max(0, i - radius)];
                final int in = line[Math.min(length - 1, i + radius + 1)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
