/*
 * Binds item_search_author_single, a LinearLayout row with a divider view, a circular author image
 * and a title. bind checks the three children in order and stops at the first missing one. The
 * root is exposed twice: as rootView for getRoot and as the public searchAuthorRoot field. inflate
 * only creates the view tree and delegates to bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemSearchAuthorSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so any view type with this id is accepted without a cast.
     */
    @NonNull
    public final View searchAuthorHalfDivider;
    @NonNull
    public final CircleImageView searchAuthorImage;
    @NonNull
    public final LinearLayout searchAuthorRoot;
    @NonNull
    public final JalrefenTextView searchAuthorTitle;

    private ItemSearchAuthorSingleBinding(@NonNull LinearLayout rootView,
            @NonNull View searchAuthorHalfDivider,
            @NonNull CircleImageView searchAuthorImage, @NonNull LinearLayout searchAuthorRoot,
            @NonNull JalrefenTextView searchAuthorTitle) {
        this.rootView = rootView;
        this.searchAuthorHalfDivider = searchAuthorHalfDivider;
        this.searchAuthorImage = searchAuthorImage;
        this.searchAuthorRoot = searchAuthorRoot;
        this.searchAuthorTitle = searchAuthorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAuthorSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAuthorSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, because the view is inflated
        // unattached and added by hand afterwards.
        View root = inflater.inflate(R.layout.item_search_author_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAuthorSingleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it names the view that was not
        // found. A missing image, for example, yields a message built from
        // R.id.search_author_image.
        missingId:
        {
            id = R.id.search_author_half_divider;
            View searchAuthorHalfDivider = ViewBindings.findChildViewById(rootView, id);
            if (searchAuthorHalfDivider == null) {
                break missingId;
            }

            id = R.id.search_author_image;
            CircleImageView searchAuthorImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchAuthorImage == null) {
                break missingId;
            }

            // The root is not looked up. searchAuthorRoot is the root view cast to LinearLayout,
            // so it cannot be missing and is the same object getRoot returns.
            LinearLayout searchAuthorRoot = (LinearLayout) rootView;

            id = R.id.search_author_title;
            JalrefenTextView searchAuthorTitle = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchAuthorTitle == null) {
                break missingId;
            }

            return new ItemSearchAuthorSingleBinding((LinearLayout) rootView,
                    searchAuthorHalfDivider, searchAuthorImage, searchAuthorRoot, searchAuthorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
