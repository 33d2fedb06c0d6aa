/*
 * Binds item_search_news_single, a RelativeLayout row showing an author image and name, an icon, a
 * news image inside its own container, and a title. bind resolves the six children in declaration
 * order. The first lookup that returns null ends the labeled block with id still set to that
 * view's id, and that id is reported by name in a NullPointerException. The root is stored twice,
 * once privately for getRoot and once as searchNewsRoot, so both references point at the same
 * view.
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

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemSearchNewsSingleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView searchNewsAuthorImg;
    @NonNull
    public final JalrefenTextView searchNewsAuthorTitle;
    @NonNull
    public final ImageView searchNewsIc;
    @NonNull
    public final ImageView searchNewsImg;
    @NonNull
    public final RelativeLayout searchNewsImgContainer;
    @NonNull
    public final RelativeLayout searchNewsRoot;
    @NonNull
    public final JalrefenTextView searchNewsTitle;

    private ItemSearchNewsSingleBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView searchNewsAuthorImg,
            @NonNull JalrefenTextView searchNewsAuthorTitle, @NonNull ImageView searchNewsIc,
            @NonNull ImageView searchNewsImg, @NonNull RelativeLayout searchNewsImgContainer,
            @NonNull RelativeLayout searchNewsRoot, @NonNull JalrefenTextView searchNewsTitle) {
        this.rootView = rootView;
        this.searchNewsAuthorImg = searchNewsAuthorImg;
        this.searchNewsAuthorTitle = searchNewsAuthorTitle;
        this.searchNewsIc = searchNewsIc;
        this.searchNewsImg = searchNewsImg;
        this.searchNewsImgContainer = searchNewsImgContainer;
        this.searchNewsRoot = searchNewsRoot;
        this.searchNewsTitle = searchNewsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewsSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view. The manual addView then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_news_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewsSingleBinding bind(@NonNull View rootView) {
        int id;
        // Each required child follows the same pattern: set id, look up the view, break if it is
        // null. A new child must set id before its lookup, or the error would name the wrong view.
        missingId:
        {
            id = R.id.search_news_author_img;
            CircleImageView searchNewsAuthorImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsAuthorImg == null) {
                break missingId;
            }

            id = R.id.search_news_author_title;
            JalrefenTextView searchNewsAuthorTitle = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsAuthorTitle == null) {
                break missingId;
            }

            id = R.id.search_news_ic;
            ImageView searchNewsIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsIc == null) {
                break missingId;
            }

            id = R.id.search_news_img;
            ImageView searchNewsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsImg == null) {
                break missingId;
            }

            id = R.id.search_news_img_container;
            RelativeLayout searchNewsImgContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsImgContainer == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be null here. It is cast to RelativeLayout,
            // which throws ClassCastException if the layout's root has another type.
            RelativeLayout searchNewsRoot = (RelativeLayout) rootView;

            id = R.id.search_news_title;
            JalrefenTextView searchNewsTitle = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchNewsTitle == null) {
                break missingId;
            }

            // Only reached after all six lookups found a view, so every public field of the result
            // is non-null.
            return new ItemSearchNewsSingleBinding((RelativeLayout) rootView,
                    searchNewsAuthorImg, searchNewsAuthorTitle, searchNewsIc, searchNewsImg,
                    searchNewsImgContainer, searchNewsRoot, searchNewsTitle);
        }
        // getResourceName gives the package-qualified name for the numeric id, so the message
        // points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
