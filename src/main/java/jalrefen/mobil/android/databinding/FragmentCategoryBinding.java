/*
 * Gives typed access to the views of the fragment_category layout, including one nested binding.
 * The inflate overloads create the tree and pass its root to bind, which alone makes instances.
 * bind looks up eleven descendants by id in a fixed order and takes homeMainLayout from the root
 * itself. It also wraps the shimmerIncluding view in a CategoryShimmerBinding. Either every
 * reference is filled or an exception names the first id not found.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.R;

/**
 * Made only through bind via the private constructor, so callers never see a null field.
 */
public final class FragmentCategoryBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout categoryActionbar;

    @androidx.annotation.NonNull
    public final ImageView categoryImageTopTitle;

    @androidx.annotation.NonNull
    public final ImageView categoryImageViewBackImage;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerViewNews;

    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout categorySwipeRefreshLayout;

    @androidx.annotation.NonNull
    public final TextView categoryTextViewTopTitle;

    @androidx.annotation.NonNull
    public final WebView categoryWebView;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object getRoot
     * returns.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout homeMainLayout;

    /**
     * Holds the binding built from the view with id shimmerIncluding, not that view, so its
     * contents are reached through this object.
     */
    @androidx.annotation.NonNull
    public final CategoryShimmerBinding shimmerIncluding;

    @androidx.annotation.NonNull
    public final LottieAnimationView homeProgressBar;

    @androidx.annotation.NonNull
    public final ProgressBar homeProgressBarTest;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    /**
     * Parameter order differs from the order the fields are declared in; bind passes arguments by
     * position, and the two ImageView parameters could be swapped without a compile error.
     */
    private FragmentCategoryBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout categoryActionbar,
            @androidx.annotation.NonNull ImageView categoryImageTopTitle,
            @androidx.annotation.NonNull ImageView categoryImageViewBackImage,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView categoryRecyclerViewNews,
            @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout categorySwipeRefreshLayout,
            @androidx.annotation.NonNull TextView categoryTextViewTopTitle,
            @androidx.annotation.NonNull WebView categoryWebView,
            @androidx.annotation.NonNull ConstraintLayout homeMainLayout,
            @androidx.annotation.NonNull LottieAnimationView homeProgressBar,
            @androidx.annotation.NonNull ProgressBar homeProgressBarTest,
            @androidx.annotation.NonNull CategoryShimmerBinding shimmerIncluding,
            @androidx.annotation.NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.categoryActionbar = categoryActionbar;
        this.categoryImageTopTitle = categoryImageTopTitle;
        this.categoryImageViewBackImage = categoryImageViewBackImage;
        this.categoryRecyclerViewNews = categoryRecyclerViewNews;
        this.categorySwipeRefreshLayout = categorySwipeRefreshLayout;
        this.categoryTextViewTopTitle = categoryTextViewTopTitle;
        this.categoryWebView = categoryWebView;
        this.homeMainLayout = homeMainLayout;
        this.homeProgressBar = homeProgressBar;
        this.homeProgressBarTest = homeProgressBarTest;
        this.shimmerIncluding = shimmerIncluding;
        this.tabLayout = tabLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root passed to bind; homeMainLayout refers to this same object.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and the tree is left
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters;
        // attachToRoot false keeps the returned view as the layout's root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The int id outlives the block, so after a break it still names the lookup that failed;
        // if all succeed, the return inside the block ends the method.
        missingId: {
            id = R.id.category_actionbar;
            // findChildViewById searches descendants of rootView and yields null when none has the
            // id; the result is cast to ConstraintLayout, so a view of another class with this id
            // throws ClassCastException instead.
            ConstraintLayout categoryActionbar = ViewBindings.findChildViewById(rootView, id);
            if (categoryActionbar == null) {
                break missingId;
            }

            id = R.id.category_image_topTitle;
            ImageView categoryImageTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageTopTitle == null) {
                break missingId;
            }

            id = R.id.category_imageView_backImage;
            ImageView categoryImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageViewBackImage == null) {
                break missingId;
            }

            id = R.id.category_recyclerView_news;
            androidx.recyclerview.widget.RecyclerView categoryRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerViewNews == null) {
                break missingId;
            }

            id = R.id.category_swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout categorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (categorySwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.category_textView_topTitle;
            TextView categoryTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextViewTopTitle == null) {
                break missingId;
            }

            id = R.id.category_webView;
            // The view with this id must be a WebView or subclass for the cast to succeed.
            WebView categoryWebView = ViewBindings.findChildViewById(rootView, id);
            if (categoryWebView == null) {
                break missingId;
            }

            // Needs no lookup and cannot fail the null check, since it is the root cast to
            // ConstraintLayout; a root of another type throws ClassCastException here before the
            // remaining lookups.
            androidx.constraintlayout.widget.ConstraintLayout homeMainLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.home_progressBar;
            LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (homeProgressBar == null) {
                break missingId;
            }

            id = R.id.home_progressBar_test;
            ProgressBar homeProgressBarTest = ViewBindings.findChildViewById(rootView, id);
            if (homeProgressBarTest == null) {
                break missingId;
            }

            id = R.id.shimmerIncluding;
            // Fetched as a plain View because only its presence is checked here; the typed access
            // to its children comes from the nested binding made next.
            View shimmerIncluding = ViewBindings.findChildViewById(rootView, id);
            if (shimmerIncluding == null) {
                break missingId;
            }
            // The nested binding is made before tabLayout is looked up, so it is created even for
            // a layout that goes on to fail the tabLayout check.
            CategoryShimmerBinding binding_shimmerIncluding = CategoryShimmerBinding.bind(shimmerIncluding);

            // Example: if every earlier view is found but no view has id tabLayout, the break
            // leaves id equal to R.id.tabLayout and the message names tabLayout.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; binding_shimmerIncluding, not the raw
            // view, goes into the shimmerIncluding parameter.
            return new FragmentCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, categoryActionbar, categoryImageTopTitle, categoryImageViewBackImage, categoryRecyclerViewNews, categorySwipeRefreshLayout, categoryTextViewTopTitle, categoryWebView, homeMainLayout, homeProgressBar, homeProgressBarTest, binding_shimmerIncluding, tabLayout);
        }
        // getResourceName gives the package:id/entry form of the failed id, so the message matches
        // the name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning keeps any binding from holding a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
