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

/**
 * A view binding class for the layout resource {@code item_tweet_container.xml}.
 */
public final class ItemTweetContainerBinding implements ViewBinding {
    /**
     * tweetContainerRoot and rootView are the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tweetContainerPlaceholder;

    @NonNull
    public final RelativeLayout tweetContainerRoot;

    private ItemTweetContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView tweetContainerPlaceholder,
            @NonNull RelativeLayout tweetContainerRoot) {
        this.rootView = rootView;
        this.tweetContainerPlaceholder = tweetContainerPlaceholder;
        this.tweetContainerRoot = tweetContainerRoot;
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
    public static ItemTweetContainerBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemTweetContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself instead of parent. Parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_tweet_container, parent, false);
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
    public static ItemTweetContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tweet_container_placeholder;
            // The placeholder is the only child that is looked up. If it is absent, control breaks
            // to the error below.
            ImageView tweetContainerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tweetContainerPlaceholder == null) {
                break missingId;
            }

            // The root is cast only after the placeholder was found. So a missing placeholder is
            // reported even when the root has the wrong class.
            RelativeLayout tweetContainerRoot = (RelativeLayout) rootView;

            // The same root object is passed twice, as the binding's root and as
            // tweetContainerRoot.
            return new ItemTweetContainerBinding((RelativeLayout) rootView,
                    tweetContainerPlaceholder, tweetContainerRoot);
        }
        // Reached only from the break above, so id is always the placeholder's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
