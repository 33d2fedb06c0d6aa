package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

/**
 * A view binding class for the layout resource {@code item_suggested_related_news.xml}.
 */
public final class ItemSuggestedRelatedNewsBinding implements ViewBinding {
    /**
     * The layout's root. getRoot returns it, and suggestedRelativeLayout refers to this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final RelativeLayout suggestedRelativeLayout;

    @NonNull
    public final TextView suggestedTitle;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field here is ever null.
     */
    private ItemSuggestedRelatedNewsBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomView, @NonNull RelativeLayout suggestedRelativeLayout,
            @NonNull TextView suggestedTitle, @NonNull View view) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.suggestedRelativeLayout = suggestedRelativeLayout;
        this.suggestedTitle = suggestedTitle;
        this.view = view;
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
    public static ItemSuggestedRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSuggestedRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, and bind
        // needs that root. Parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_suggested_related_news, parent, false);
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
    public static ItemSuggestedRelatedNewsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so a break reports the first view that was not found.
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // This view is the root itself, so no lookup is needed. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout suggestedRelativeLayout = (RelativeLayout) rootView;

            id = R.id.suggestedTitle;
            TextView suggestedTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemSuggestedRelatedNewsBinding((RelativeLayout) rootView, bottomView,
                    suggestedRelativeLayout, suggestedTitle, view);
        }
        // Reached only when a required child is missing. The message carries that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
