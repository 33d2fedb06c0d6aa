/*
 * Gives typed access to the views of the fragment_category_web_view layout. The inflate overloads
 * create the tree and pass its root to bind, the only code that constructs an instance. bind looks
 * up seven child views in a fixed order. It returns a binding only when every one is found, and
 * otherwise throws with the resource name of the first that is absent.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

/**
 * Instances come only from bind through the private constructor, so each field is non-null.
 */
public final class FragmentCategoryWebViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout parentWebViewFragmentWebView;

    @androidx.annotation.NonNull
    public final ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout;

    @androidx.annotation.NonNull
    public final LinearLayout webViewFragmentLinearLayoutBackLayout;

    @androidx.annotation.NonNull
    public final LinearLayout webViewFragmentLinearLayoutShareLayout;

    @androidx.annotation.NonNull
    public final TextView webViewFragmentTextViewBack;

    /**
     * Typed as plain View, so any view class with this id satisfies bind; callers needing a
     * narrower type must cast it themselves.
     */
    @androidx.annotation.NonNull
    public final View webViewFragmentViewShareShadow;

    @androidx.annotation.NonNull
    public final WebView webViewFragmentWebView;

    /**
     * Arguments are positional and four of them are LinearLayout or ConstraintLayout, so a swap
     * among same-typed ones would compile but bind the wrong views.
     */
    private FragmentCategoryWebViewBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout parentWebViewFragmentWebView,
            @androidx.annotation.NonNull ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout,
            @androidx.annotation.NonNull LinearLayout webViewFragmentLinearLayoutBackLayout,
            @androidx.annotation.NonNull LinearLayout webViewFragmentLinearLayoutShareLayout,
            @androidx.annotation.NonNull TextView webViewFragmentTextViewBack,
            @androidx.annotation.NonNull View webViewFragmentViewShareShadow,
            @androidx.annotation.NonNull WebView webViewFragmentWebView) {
        this.rootView = rootView;
        this.parentWebViewFragmentWebView = parentWebViewFragmentWebView;
        this.webViewFragmentConstraintLayoutTopMenuLayout = webViewFragmentConstraintLayoutTopMenuLayout;
        this.webViewFragmentLinearLayoutBackLayout = webViewFragmentLinearLayoutBackLayout;
        this.webViewFragmentLinearLayoutShareLayout = webViewFragmentLinearLayoutShareLayout;
        this.webViewFragmentTextViewBack = webViewFragmentTextViewBack;
        this.webViewFragmentViewShareShadow = webViewFragmentViewShareShadow;
        this.webViewFragmentWebView = webViewFragmentWebView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root passed to bind, so changes to it affect the tree the fields point into.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent leaves the root without generated layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, which bind expects; parent
        // still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_category_web_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentCategoryWebViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the failed view; if
        // all are found, the return inside the block is taken.
        missingId: {
            id = R.id.parent_webViewFragment_webView;
            // findChildViewById returns null when no descendant of rootView has the id, and the
            // result is cast to LinearLayout, so a view of a different class with this id throws
            // ClassCastException.
            LinearLayout parentWebViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
            if (parentWebViewFragmentWebView == null) {
                break missingId;
            }

            id = R.id.webViewFragment_constraintLayout_topMenuLayout;
            ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentConstraintLayoutTopMenuLayout == null) {
                break missingId;
            }

            // Example: if the first two views are found but
            // webViewFragment_linearLayout_backLayout is not, the break happens here with that id,
            // and the four later views are never searched.
            id = R.id.webViewFragment_linearLayout_backLayout;
            LinearLayout webViewFragmentLinearLayoutBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentLinearLayoutBackLayout == null) {
                break missingId;
            }

            id = R.id.webViewFragment_linearLayout_shareLayout;
            LinearLayout webViewFragmentLinearLayoutShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentLinearLayoutShareLayout == null) {
                break missingId;
            }

            id = R.id.webViewFragment_textView_back;
            TextView webViewFragmentTextViewBack = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentTextViewBack == null) {
                break missingId;
            }

            id = R.id.webViewFragment_view_shareShadow;
            View webViewFragmentViewShareShadow = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentViewShareShadow == null) {
                break missingId;
            }

            id = R.id.webViewFragment_webView;
            WebView webViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
            if (webViewFragmentWebView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast of rootView throws if the
            // layout root is not a ConstraintLayout.
            return new FragmentCategoryWebViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, parentWebViewFragmentWebView, webViewFragmentConstraintLayoutTopMenuLayout, webViewFragmentLinearLayoutBackLayout, webViewFragmentLinearLayoutShareLayout, webViewFragmentTextViewBack, webViewFragmentViewShareShadow, webViewFragmentWebView);
        }
        // Converts the numeric id into its package:id/entry name, so the message shows the id as
        // written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
