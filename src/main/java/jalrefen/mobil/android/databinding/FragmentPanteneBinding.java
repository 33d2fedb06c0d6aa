/*
 * Binds the fragment_pantene layout to one object holding the root plus a WebView, a ProgressBar,
 * three ImageViews and two ConstraintLayouts found inside it. Callers either inflate through this
 * type or hand an existing root to bind, and both routes end in the same seven lookups. The
 * lookups run in a fixed order and stop at the first failure, which is reported by resource name.
 * When all succeed, the private constructor stores every reference in a final field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentPanteneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once from a successful lookup and is never
   * null.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView webViewFragmentImageViewBackImage;

  @NonNull
  public final ImageView webViewFragmentImageViewLeft;

  @NonNull
  public final ImageView webViewFragmentImageViewRight;

  @NonNull
  public final WebView webViewFragmentWebView;

  /**
   * Reached only from bind, so no instance can hold a null view.
   */
  private FragmentPanteneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout,
      @NonNull ImageView webViewFragmentImageViewBackImage,
      @NonNull ImageView webViewFragmentImageViewLeft,
      @NonNull ImageView webViewFragmentImageViewRight,
      @NonNull WebView webViewFragmentWebView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.webViewFragmentConstraintLayoutTopMenuLayout = webViewFragmentConstraintLayoutTopMenuLayout;
    this.webViewFragmentImageViewBackImage = webViewFragmentImageViewBackImage;
    this.webViewFragmentImageViewLeft = webViewFragmentImageViewLeft;
    this.webViewFragmentImageViewRight = webViewFragmentImageViewRight;
    this.webViewFragmentWebView = webViewFragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanteneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the caller attaches getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanteneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout root even when a parent
    // is given, and bind depends on that.
    View root = inflater.inflate(R.layout.fragment_pantene, parent, false);
    // Attaching happens before bind runs, so if a lookup fails, the exception is thrown with the
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanteneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.loadingLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when the id is absent. The result is cast to the declared type on assignment, so a
      // view of another class throws ClassCastException instead.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewFragment_constraintLayout_topMenuLayout;
      ConstraintLayout webViewFragmentConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.webViewFragment_imageView_backImage;
      ImageView webViewFragmentImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.webViewFragment_imageView_left;
      ImageView webViewFragmentImageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentImageViewLeft == null) {
        break missingId;
      }

      id = R.id.webViewFragment_imageView_right;
      ImageView webViewFragmentImageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentImageViewRight == null) {
        break missingId;
      }

      id = R.id.webViewFragment_webView;
      WebView webViewFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentWebView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the cast fails otherwise.
      return new FragmentPanteneBinding((ConstraintLayout) rootView, loadingLayout, progressBar,
          webViewFragmentConstraintLayoutTopMenuLayout, webViewFragmentImageViewBackImage,
          webViewFragmentImageViewLeft, webViewFragmentImageViewRight, webViewFragmentWebView);
    }
    // If, say, loadingLayout and progressBar are found but
    // webViewFragment_constraintLayout_topMenuLayout is missing, id still holds that resource id,
    // and it is turned into its full name here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
