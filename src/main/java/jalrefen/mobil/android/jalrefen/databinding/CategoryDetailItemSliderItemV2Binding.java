/*
 * Binds the category_detail_item_slider_item_v2 layout to typed fields: a RelativeLayout root
 * holding a clickable view, two images and a text view. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the four children in declaration order and throws on
 * the first one missing, naming it by resource name.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryDetailItemSliderItemV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any view class under category_item_slider_item_clickable
     * satisfies bind without a cast failure.
     */
    @NonNull
    public final View categoryItemSliderItemClickable;

    @NonNull
    public final ImageView imgGalleryDescriptiveSlider;

    @NonNull
    public final ImageView sliderItemImage;

    @NonNull
    public final JalrefenTextView sliderItemText;

    private CategoryDetailItemSliderItemV2Binding(@NonNull RelativeLayout rootView,
            @NonNull View categoryItemSliderItemClickable,
            @NonNull ImageView imgGalleryDescriptiveSlider, @NonNull ImageView sliderItemImage,
            @NonNull JalrefenTextView sliderItemText) {
        this.rootView = rootView;
        this.categoryItemSliderItemClickable = categoryItemSliderItemClickable;
        this.imgGalleryDescriptiveSlider = imgGalleryDescriptiveSlider;
        this.sliderItemImage = sliderItemImage;
        this.sliderItemText = sliderItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryDetailItemSliderItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryDetailItemSliderItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attachment follows by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.category_detail_item_slider_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryDetailItemSliderItemV2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.category_item_slider_item_clickable;
            // The generic return adapts to the View type, so this lookup can fail only by
            // returning null. The typed lookups below can also throw ClassCastException when the
            // class is wrong.
            View categoryItemSliderItemClickable = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemSliderItemClickable == null) {
                break missingId;
            }

            id = R.id.img_gallery_descriptive_slider;
            // Order matters only for the message: if both images are absent,
            // img_gallery_descriptive_slider is reported because it is checked first.
            ImageView imgGalleryDescriptiveSlider = ViewBindings.findChildViewById(rootView, id);
            if (imgGalleryDescriptiveSlider == null) {
                break missingId;
            }

            id = R.id.slider_item_image;
            ImageView sliderItemImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderItemImage == null) {
                break missingId;
            }

            id = R.id.slider_item_text;
            JalrefenTextView sliderItemText = ViewBindings.findChildViewById(rootView, id);
            if (sliderItemText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new CategoryDetailItemSliderItemV2Binding((RelativeLayout) rootView,
                    categoryItemSliderItemClickable, imgGalleryDescriptiveSlider, sliderItemImage,
                    sliderItemText);
        }
        // Produces a package:type/entry name, e.g. "<package>:id/slider_item_text" when only the
        // text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
