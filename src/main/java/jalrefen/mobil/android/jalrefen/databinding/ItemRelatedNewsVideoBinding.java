/*
 * Binds the item_related_news_video layout: a RelativeLayout root holding a fixed-aspect area, an
 * image, a time text and a title text. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns a binding holding all four or
 * throws. The holder keeps only these final references, so one instance belongs to one inflated
 * view.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemRelatedNewsVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FixedAspectRatioRelativeLayout relatedNewsVideoArea;
    @NonNull
    public final ImageView relatedNewsVideoImg;
    @NonNull
    public final TextView relatedNewsVideoTimeTxt;
    @NonNull
    public final JalrefenTextView relatedNewsVideoTxt;

    private ItemRelatedNewsVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull FixedAspectRatioRelativeLayout relatedNewsVideoArea,
            @NonNull ImageView relatedNewsVideoImg, @NonNull TextView relatedNewsVideoTimeTxt,
            @NonNull JalrefenTextView relatedNewsVideoTxt) {
        this.rootView = rootView;
        this.relatedNewsVideoArea = relatedNewsVideoArea;
        this.relatedNewsVideoImg = relatedNewsVideoImg;
        this.relatedNewsVideoTimeTxt = relatedNewsVideoTimeTxt;
        this.relatedNewsVideoTxt = relatedNewsVideoTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelatedNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelatedNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given, but the view is attached only by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_related_news_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelatedNewsVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id always
        // holds the last id tried, so the message names the first view that was not found. For
        // example, if the image is missing, id is R.id.related_news_video_img when the break runs.
        missingId:
        {
            id = R.id.related_news_video_area;
            FixedAspectRatioRelativeLayout relatedNewsVideoArea = (FixedAspectRatioRelativeLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (relatedNewsVideoArea == null) {
                break missingId;
            }

            id = R.id.related_news_video_img;
            ImageView relatedNewsVideoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (relatedNewsVideoImg == null) {
                break missingId;
            }

            id = R.id.related_news_video_time_txt;
            TextView relatedNewsVideoTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (relatedNewsVideoTimeTxt == null) {
                break missingId;
            }

            id = R.id.related_news_video_txt;
            JalrefenTextView relatedNewsVideoTxt = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (relatedNewsVideoTxt == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new ItemRelatedNewsVideoBinding((RelativeLayout) rootView,
                    relatedNewsVideoArea, relatedNewsVideoImg, relatedNewsVideoTimeTxt,
                    relatedNewsVideoTxt);
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
