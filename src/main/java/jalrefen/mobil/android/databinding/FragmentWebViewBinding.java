/*
 * Gives typed access to the fragment_web_view screen: a ConstraintLayout root holding a top menu
 * with back and share controls, each an image and a text inside a linear layout, plus a shadow
 * view by the share control and a WebView. Either inflate overload produces the root and calls
 * bind, which can also take a root inflated elsewhere. bind must find all nine children by ID
 * before it builds the holder. Once built, every field is final and was checked for null during
 * lookup.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView webViewFragmentImageViewBackImage;

  @NonNull
  public final ImageView webViewFragmentImageViewShareImage;

  @NonNull
  public final LinearLayout webViewFragmentLinearLayoutBackLayout;

  @NonNull
  public final LinearLayout webViewFragmentLinearLayoutShareLayout;

  @NonNull
  public final TextView webViewFragmentTextViewBack;

  @NonNull
  public final TextView webViewFragmentTextViewShare;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View webViewFragmentViewShareShadow;

  /**
   * The page content view. Like the other children, it must be found by ID for bind to succeed.
   */
  @NonNull
  public final WebView webViewFragmentWebView;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout,
      @NonNull ImageView webViewFragmentImageViewBackImage,
      @NonNull ImageView webViewFragmentImageViewShareImage,
      @NonNull LinearLayout webViewFragmentLinearLayoutBackLayout,
      @NonNull LinearLayout webViewFragmentLinearLayoutShareLayout,
      @NonNull TextView webViewFragmentTextViewBack, @NonNull TextView webViewFragmentTextViewShare,
      @NonNull View webViewFragmentViewShareShadow, @NonNull WebView webViewFragmentWebView) {
    this.rootView = rootView;
    this.webViewFragmentConstraintLayoutTopMenuLayout = webViewFragmentConstraintLayoutTopMenuLayout;
    this.webViewFragmentImageViewBackImage = webViewFragmentImageViewBackImage;
    this.webViewFragmentImageViewShareImage = webViewFragmentImageViewShareImage;
    this.webViewFragmentLinearLayoutBackLayout = webViewFragmentLinearLayoutBackLayout;
    this.webViewFragmentLinearLayoutShareLayout = webViewFragmentLinearLayoutShareLayout;
    this.webViewFragmentTextViewBack = webViewFragmentTextViewBack;
    this.webViewFragmentTextViewShare = webViewFragmentTextViewShare;
    this.webViewFragmentViewShareShadow = webViewFragmentViewShareShadow;
    this.webViewFragmentWebView = webViewFragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root's layout params be resolved against
    // parent, while the inflater still returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first that returns null breaks to the throw with id
    // still set to it. For example, if both the share image and the WebView are missing, the
    // message names the share image ID, because that lookup comes first.
    missingId: {
      id = R.id.webViewFragment_constraintLayout_topMenuLayout;
      ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.webViewFragment_imageView_backImage;
      ImageView webViewFragmentImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.webViewFragment_imageView_shareImage;
      ImageView webViewFragmentImageViewShareImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentImageViewShareImage == null) {
        break missingId;
      }

      id = R.id.webViewFragment_linearLayout_backLayout;
      LinearLayout webViewFragmentLinearLayoutBackLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentLinearLayoutBackLayout == null) {
        break missingId;
      }

      id = R.id.webViewFragment_linearLayout_shareLayout;
      LinearLayout webViewFragmentLinearLayoutShareLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentLinearLayoutShareLayout == null) {
        break missingId;
      }

      id = R.id.webViewFragment_textView_back;
      TextView webViewFragmentTextViewBack = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentTextViewBack == null) {
        break missingId;
      }

      id = R.id.webViewFragment_textView_share;
      TextView webViewFragmentTextViewShare = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentTextViewShare == null) {
        break missingId;
      }

      id = R.id.webViewFragment_view_shareShadow;
      // Requested as a View, so a view of any type under this ID satisfies the lookup.
      View webViewFragmentViewShareShadow = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentViewShareShadow == null) {
        break missingId;
      }

      id = R.id.webViewFragment_webView;
      WebView webViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentWebView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-ID
      // message.
      return new FragmentWebViewBinding((ConstraintLayout) rootView,
          webViewFragmentConstraintLayoutTopMenuLayout, webViewFragmentImageViewBackImage,
          webViewFragmentImageViewShareImage, webViewFragmentLinearLayoutBackLayout,
          webViewFragmentLinearLayoutShareLayout, webViewFragmentTextViewBack,
          webViewFragmentTextViewShare, webViewFragmentViewShareShadow, webViewFragmentWebView);
    }
    // Resolves the failing ID to its package:type/entry name. An ID unknown to the resources would
    // make this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
