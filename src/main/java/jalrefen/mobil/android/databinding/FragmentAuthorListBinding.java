/*
 * Gives typed access to the views of the fragment_author_list layout so callers need no id lookups
 * of their own. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind can also be called on a tree inflated elsewhere. It looks up eleven child views by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first id
 * it could not find. Every reference is final, so a binding describes one view tree for its whole
 * life.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.HDownloadSwitch;
import jalrefen.mobil.android.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and any instance it
 * returns has a non-null reference in every field.
 */
public final class FragmentAuthorListBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so a layout
     * whose root is another type fails there with a ClassCastException.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @androidx.annotation.NonNull
    public final ImageView authorDetailImageViewBackImage;

    @androidx.annotation.NonNull
    public final LinearLayout authorLinearLayout;

    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout authorListFragmentSwipeRefreshLayout;

    @androidx.annotation.NonNull
    public final LottieAnimationView homeProgressBar;

    @androidx.annotation.NonNull
    public final HDownloadSwitch newsDetailSwitchDownload;

    @androidx.annotation.NonNull
    public final TextView newsDetailTextViewTopTitle;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAuthorResult;

    @androidx.annotation.NonNull
    public final RelativeLayout showAllAuthors;

    @androidx.annotation.NonNull
    public final TextView showAllPost;

    @androidx.annotation.NonNull
    public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

    /**
     * Only stores what it is given; all checks for missing views happen in bind before this call.
     */
    private FragmentAuthorListBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appbarLayout,
            @androidx.annotation.NonNull ImageView authorDetailImageViewBackImage,
            @androidx.annotation.NonNull LinearLayout authorLinearLayout,
            @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout authorListFragmentSwipeRefreshLayout,
            @androidx.annotation.NonNull LottieAnimationView homeProgressBar,
            @androidx.annotation.NonNull HDownloadSwitch newsDetailSwitchDownload,
            @androidx.annotation.NonNull TextView newsDetailTextViewTopTitle,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerAuthorResult,
            @androidx.annotation.NonNull RelativeLayout showAllAuthors,
            @androidx.annotation.NonNull TextView showAllPost,
            @androidx.annotation.NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.authorDetailImageViewBackImage = authorDetailImageViewBackImage;
        this.authorLinearLayout = authorLinearLayout;
        this.authorListFragmentSwipeRefreshLayout = authorListFragmentSwipeRefreshLayout;
        this.homeProgressBar = homeProgressBar;
        this.newsDetailSwitchDownload = newsDetailSwitchDownload;
        this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
        this.recyclerAuthorResult = recyclerAuthorResult;
        this.showAllAuthors = showAllAuthors;
        this.showAllPost = showAllPost;
        this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the very view passed to bind, so attaching or detaching it moves the same tree
        // that the public fields point into.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout parameters for the
        // root, so the root's layout_ attributes are dropped and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater make layout parameters that
        // suit parent while still returning the layout's own root rather than parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.fragment_author_list, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentAuthorListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is declared outside the block so its last value survives the break; when every view
        // is present, the return inside the block is taken and the code after it never runs.
        missingId: {
            id = R.id.appbar_layout;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id; the result is cast to the local variable's type, so a view of another
            // class with this id fails with a ClassCastException instead.
            com.google.android.material.appbar.AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            // Example: if appbar_layout is found but authorDetail_imageView_backImage is not, the
            // break happens here with id equal to R.id.authorDetail_imageView_backImage, and the
            // views after it are never looked up.
            id = R.id.authorDetail_imageView_backImage;
            ImageView authorDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
            if (authorDetailImageViewBackImage == null) {
                break missingId;
            }

            id = R.id.authorLinearLayout;
            LinearLayout authorLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorLinearLayout == null) {
                break missingId;
            }

            id = R.id.authorListFragment_swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout authorListFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorListFragmentSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.home_progressBar;
            LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (homeProgressBar == null) {
                break missingId;
            }

            id = R.id.newsDetail_switch_download;
            HDownloadSwitch newsDetailSwitchDownload = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailSwitchDownload == null) {
                break missingId;
            }

            id = R.id.newsDetail_textView_topTitle;
            TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailTextViewTopTitle == null) {
                break missingId;
            }

            id = R.id.recycler_author_result;
            androidx.recyclerview.widget.RecyclerView recyclerAuthorResult = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAuthorResult == null) {
                break missingId;
            }

            id = R.id.show_all_authors;
            RelativeLayout showAllAuthors = ViewBindings.findChildViewById(rootView, id);
            if (showAllAuthors == null) {
                break missingId;
            }

            id = R.id.show_all_post;
            TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
            if (showAllPost == null) {
                break missingId;
            }

            id = R.id.writersDetail_constraintLayout_topMenuLayout;
            RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (writersDetailConstraintLayoutTopMenuLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast of rootView here is the last
            // check made.
            return new FragmentAuthorListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appbarLayout, authorDetailImageViewBackImage, authorLinearLayout, authorListFragmentSwipeRefreshLayout, homeProgressBar, newsDetailSwitchDownload, newsDetailTextViewTopTitle, recyclerAuthorResult, showAllAuthors, showAllPost, writersDetailConstraintLayoutTopMenuLayout);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message shows the id as written in the layout, such as show_all_post.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception means a layout that lacks any of these ids never yields a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
