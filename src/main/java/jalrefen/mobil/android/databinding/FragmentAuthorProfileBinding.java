/*
 * Gives typed access to the views of the fragment_author_profile layout. The inflate overloads
 * create the view tree and pass its root to bind, which is the sole path to an instance. bind
 * looks up ten child views in a fixed order. It returns a binding only when all ten are found, and
 * otherwise throws with the resource name of the first missing one. The fields are final and refer
 * into the single tree whose root getRoot returns.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

/**
 * Built only by bind through the private constructor, so every field of an instance is non-null.
 */
public final class FragmentAuthorProfileBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

    @androidx.annotation.NonNull
    public final ImageView authorDetailImageViewHeadsetImage;

    @androidx.annotation.NonNull
    public final ImageView authorProfileImageViewBackImage;

    @androidx.annotation.NonNull
    public final ImageView authorProfileImageViewBookmarkImage;

    @androidx.annotation.NonNull
    public final ImageView authorProfileImageViewShareImage;

    @androidx.annotation.NonNull
    public final TextView backText;

    @androidx.annotation.NonNull
    public final LottieAnimationView profileProgressBar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAuthorProfileArticle;

    @androidx.annotation.NonNull
    public final TextView shareText;

    /**
     * Arguments are matched by position; several are ImageView or TextView, so swapping two of the
     * same type would still compile but bind the wrong views.
     */
    private FragmentAuthorProfileBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appbarLayout,
            @androidx.annotation.NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
            @androidx.annotation.NonNull ImageView authorDetailImageViewHeadsetImage,
            @androidx.annotation.NonNull ImageView authorProfileImageViewBackImage,
            @androidx.annotation.NonNull ImageView authorProfileImageViewBookmarkImage,
            @androidx.annotation.NonNull ImageView authorProfileImageViewShareImage,
            @androidx.annotation.NonNull TextView backText,
            @androidx.annotation.NonNull LottieAnimationView profileProgressBar,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerAuthorProfileArticle,
            @androidx.annotation.NonNull TextView shareText) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
        this.authorDetailImageViewHeadsetImage = authorDetailImageViewHeadsetImage;
        this.authorProfileImageViewBackImage = authorProfileImageViewBackImage;
        this.authorProfileImageViewBookmarkImage = authorProfileImageViewBookmarkImage;
        this.authorProfileImageViewShareImage = authorProfileImageViewShareImage;
        this.backText = backText;
        this.profileProgressBar = profileProgressBar;
        this.recyclerAuthorProfileArticle = recyclerAuthorProfileArticle;
        this.shareText = shareText;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root given to bind, not a new view, so the caller's use of it affects the
        // views held in the fields.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent means no layout parameters are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's root; attaching,
        // when asked, is done by the next step instead.
        View root = inflater.inflate(R.layout.fragment_author_profile, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorProfileBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup sets id first; a failed lookup breaks out with id naming that view, while
        // full success returns from inside the block.
        missingId: {
            id = R.id.appbar_layout;
            // findChildViewById returns null when no descendant of rootView has the id, and the
            // result is cast to the declared type, so a view of the wrong class throws
            // ClassCastException rather than reaching the null check.
            com.google.android.material.appbar.AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.authorDetail_constraintLayout_topMenuLayout;
            // Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or
            // a subclass of it.
            ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorDetailConstraintLayoutTopMenuLayout == null) {
                break missingId;
            }

            id = R.id.authorDetail_imageView_headsetImage;
            ImageView authorDetailImageViewHeadsetImage = ViewBindings.findChildViewById(rootView, id);
            if (authorDetailImageViewHeadsetImage == null) {
                break missingId;
            }

            // Example: with the first three views present and authorProfile_imageView_backImage
            // absent, the break happens here, id holds that view's id, and bookmark, share and the
            // rest are never searched for.
            id = R.id.authorProfile_imageView_backImage;
            ImageView authorProfileImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
            if (authorProfileImageViewBackImage == null) {
                break missingId;
            }

            id = R.id.authorProfile_imageView_bookmarkImage;
            ImageView authorProfileImageViewBookmarkImage = ViewBindings.findChildViewById(rootView, id);
            if (authorProfileImageViewBookmarkImage == null) {
                break missingId;
            }

            id = R.id.authorProfile_imageView_shareImage;
            ImageView authorProfileImageViewShareImage = ViewBindings.findChildViewById(rootView, id);
            if (authorProfileImageViewShareImage == null) {
                break missingId;
            }

            id = R.id.back_text;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break missingId;
            }

            id = R.id.profile_progressBar;
            LottieAnimationView profileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (profileProgressBar == null) {
                break missingId;
            }

            id = R.id.recycler_author_profile_article;
            androidx.recyclerview.widget.RecyclerView recyclerAuthorProfileArticle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAuthorProfileArticle == null) {
                break missingId;
            }

            id = R.id.share_text;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeed; casting rootView here throws if the
            // layout root is not a ConstraintLayout.
            return new FragmentAuthorProfileBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appbarLayout, authorDetailConstraintLayoutTopMenuLayout, authorDetailImageViewHeadsetImage, authorProfileImageViewBackImage, authorProfileImageViewBookmarkImage, authorProfileImageViewShareImage, backText, profileProgressBar, recyclerAuthorProfileArticle, shareText);
        }
        // Turns the numeric id into a readable package:id/entry name, such as one ending in
        // share_text, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the rule that no binding is ever made with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
