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

/**
 * A view binding class for the layout resource {@code layout_category_video_items_row_element.xml}.
 */
public final class LayoutCategoryVideoItemsRowElementBinding implements ViewBinding {
    /**
     * All three child fields are non-null, because bind throws before construction if any lookup
     * fails.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView categoryVideoItemsRowElementGallery;

    @NonNull
    public final ImageView categoryVideoItemsRowElementImg;

    @NonNull
    public final JalrefenTextView categoryVideoItemsRowElementTxt;

    /**
     * Only bind calls this, once gallery, image and text views were all found.
     */
    private LayoutCategoryVideoItemsRowElementBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView categoryVideoItemsRowElementGallery,
            @NonNull ImageView categoryVideoItemsRowElementImg,
            @NonNull JalrefenTextView categoryVideoItemsRowElementTxt) {
        this.rootView = rootView;
        this.categoryVideoItemsRowElementGallery = categoryVideoItemsRowElementGallery;
        this.categoryVideoItemsRowElementImg = categoryVideoItemsRowElementImg;
        this.categoryVideoItemsRowElementTxt = categoryVideoItemsRowElementTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     */
    @NonNull
    public static LayoutCategoryVideoItemsRowElementBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     * @param parent   The parent {@link ViewGroup} supplying layout parameters; the new
     *                 {@code View} is added to it only if {@code attachToParent} is true.
     */
    @NonNull
    public static LayoutCategoryVideoItemsRowElementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_category_video_items_row_element, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the vars of the resulting {@code View}.
     */
    @NonNull
    public static LayoutCategoryVideoItemsRowElementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as gallery, image, text. id tracks the current one, so the error names the
        // first that failed.
        missingId: {
            id = R.id.category_video_items_row_element_gallery;
            // Gallery and image are both ImageViews, so swapping their IDs in the layout would
            // pass these casts without error.
            ImageView categoryVideoItemsRowElementGallery = ViewBindings.findChildViewById(rootView, id);
            if (categoryVideoItemsRowElementGallery == null) {
                break missingId;
            }

            id = R.id.category_video_items_row_element_img;
            ImageView categoryVideoItemsRowElementImg = ViewBindings.findChildViewById(rootView, id);
            if (categoryVideoItemsRowElementImg == null) {
                break missingId;
            }

            id = R.id.category_video_items_row_element_txt;
            // The text view must be a JalrefenTextView, or this assignment throws
            // ClassCastException.
            JalrefenTextView categoryVideoItemsRowElementTxt = ViewBindings.findChildViewById(rootView, id);
            if (categoryVideoItemsRowElementTxt == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutCategoryVideoItemsRowElementBinding((RelativeLayout) rootView,
                    categoryVideoItemsRowElementGallery, categoryVideoItemsRowElementImg,
                    categoryVideoItemsRowElementTxt);
        }
        // id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
