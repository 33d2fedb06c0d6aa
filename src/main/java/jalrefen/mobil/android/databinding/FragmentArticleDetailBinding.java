/*
 * Inflates the fragment_article_detail layout, whose root is a LinearLayout, and binds it together
 * with a RecyclerView and a WebView found among its descendants. The root is exposed twice,
 * through getRoot and through articleDetailLinearLayoutRootLayout, and both refer to the same
 * object.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking this
   * view up by id.
   */
  @NonNull
  public final LinearLayout articleDetailLinearLayoutRootLayout;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewTextList;

  @NonNull
  public final WebView articleDetailWebViewParsedWebView;

  private FragmentArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleDetailLinearLayoutRootLayout,
      @NonNull RecyclerView articleDetailRecyclerViewTextList,
      @NonNull WebView articleDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.articleDetailLinearLayoutRootLayout = articleDetailLinearLayoutRootLayout;
    this.articleDetailRecyclerViewTextList = articleDetailRecyclerViewTextList;
    this.articleDetailWebViewParsedWebView = articleDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken from the root cast instead of from findChildViewById, which does not match rootView
      // itself. No id has been set before this line, so a wrong root type fails with a
      // ClassCastException rather than with the missing-view error.
      LinearLayout articleDetailLinearLayoutRootLayout = (LinearLayout) rootView;

      id = R.id.articleDetail_recyclerView_textList;
      RecyclerView articleDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewTextList == null) {
        break missingId;
      }

      id = R.id.articleDetail_webView_parsedWebView;
      WebView articleDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // The first and second constructor arguments are the same rootView reference.
      return new FragmentArticleDetailBinding((LinearLayout) rootView,
          articleDetailLinearLayoutRootLayout, articleDetailRecyclerViewTextList,
          articleDetailWebViewParsedWebView);
    }
    // Only the two child lookups can lead here, so id is either
    // R.id.articleDetail_recyclerView_textList or R.id.articleDetail_webView_parsedWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
