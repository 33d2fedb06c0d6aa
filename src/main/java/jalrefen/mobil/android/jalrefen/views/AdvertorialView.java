/*
 * Builds in code a vertical layout: a full-width image on top and a text view holding the
 * description below it.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeAd;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

/**
 * The body of an advertorial native ad: its image (the ad's own drawable, else loaded from its
 * address) above its description.
 */
public class AdvertorialView extends LinearLayout {

    public AdvertorialView(Context context, String description, String url, NativeAd.Image image) {
        super(context);
        setOrientation(VERTICAL);

        final ImageView imageView = new ImageView(context);
        // With adjustViewBounds and a wrap_content height, the image's height follows the
        // drawable's aspect ratio at full width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The ad's own drawable takes priority. The address is loaded only when there is no
        // drawable, and an empty address or the text "null" leaves the image blank.
        if (image != null && image.getDrawable() != null) {
            imageView.setImageDrawable(image.getDrawable());
        } else if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            // Picasso shows the placeholder until the download completes.
            HApp.getPicasso().load(url).placeholder(R.drawable.placeholder).into(imageView);
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final JalrefenTextView descriptionView = new JalrefenTextView(context);
        descriptionView.setGravity(Gravity.START);
        descriptionView.setText(description);
        addView(descriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
