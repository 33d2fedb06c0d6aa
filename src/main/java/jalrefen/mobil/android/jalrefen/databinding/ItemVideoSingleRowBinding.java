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
 * A view binding class for the layout resource {@code item_video_single_row.xml}.
 */
public final class ItemVideoSingleRowBinding implements ViewBinding {
    /**
     * itemVideoSingleRowRoot refers to this same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JalrefenTextView itemVideoSingleRowDuration;

    @NonNull
    public final RelativeLayout itemVideoSingleRowRoot;

    @NonNull
    public final ImageView itemVideoSingleRowThumbnail;

    @NonNull
    public final JalrefenTextView itemVideoSingleRowTitle;

    /**
     * Only bind calls this, after the duration, thumbnail and title lookups all succeeded.
     */
    private ItemVideoSingleRowBinding(@NonNull RelativeLayout rootView,
            @NonNull JalrefenTextView itemVideoSingleRowDuration,
            @NonNull RelativeLayout itemVideoSingleRowRoot,
            @NonNull ImageView itemVideoSingleRowThumbnail,
            @NonNull JalrefenTextView itemVideoSingleRowTitle) {
        this.rootView = rootView;
        this.itemVideoSingleRowDuration = itemVideoSingleRowDuration;
        this.itemVideoSingleRowRoot = itemVideoSingleRowRoot;
        this.itemVideoSingleRowThumbnail = itemVideoSingleRowThumbnail;
        this.itemVideoSingleRowTitle = itemVideoSingleRowTitle;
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
    public static ItemVideoSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemVideoSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_video_single_row, parent, false);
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
    public static ItemVideoSingleRowBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. A break therefore reports the ID of the first
        // missing view, in the order duration, thumbnail, title.
        missingId: {
            id = R.id.item_video_single_row_duration;
            // The result is cast to JalrefenTextView, so a view of another class under this ID
            // throws ClassCastException.
            JalrefenTextView itemVideoSingleRowDuration = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoSingleRowDuration == null) {
                break missingId;
            }

            // This view is the root itself, so it needs no ID lookup. The cast throws
            // ClassCastException if the root is not a RelativeLayout, and only after the duration
            // view was found.
            RelativeLayout itemVideoSingleRowRoot = (RelativeLayout) rootView;

            id = R.id.item_video_single_row_thumbnail;
            ImageView itemVideoSingleRowThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoSingleRowThumbnail == null) {
                break missingId;
            }

            id = R.id.item_video_single_row_title;
            JalrefenTextView itemVideoSingleRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoSingleRowTitle == null) {
                break missingId;
            }

            // The root object is passed twice, as rootView and as itemVideoSingleRowRoot.
            return new ItemVideoSingleRowBinding((RelativeLayout) rootView,
                    itemVideoSingleRowDuration, itemVideoSingleRowRoot, itemVideoSingleRowThumbnail,
                    itemVideoSingleRowTitle);
        }
        // Reached only from a break, when id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
