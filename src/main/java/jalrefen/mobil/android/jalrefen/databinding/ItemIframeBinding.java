/*
 * Binds the iframe item layout: a FrameLayout root holding a placeholder image, a WebView and an
 * AndroidTweetEmbed, all three required. inflate inflates item_iframe and delegates to bind. bind
 * looks up the children in a fixed order and stops at the first one that is absent. The root is
 * exposed both through getRoot() and through itemCategoryIframeRoot, which refer to the same
 * object.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.yashx.android_tweet_embed.AndroidTweetEmbed;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemIframeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCategoryIframePlaceholder;

  /**
   * Not looked up by ID: this is the root view cast to FrameLayout, identical to rootView.
   */
  @NonNull
  public final FrameLayout itemCategoryIframeRoot;

  @NonNull
  public final WebView itemCategoryIframeWebview;

  @NonNull
  public final AndroidTweetEmbed itemTweetEmbed;

  private ItemIframeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemCategoryIframePlaceholder,
      @NonNull FrameLayout itemCategoryIframeRoot, @NonNull WebView itemCategoryIframeWebview,
      @NonNull AndroidTweetEmbed itemTweetEmbed) {
    this.rootView = rootView;
    this.itemCategoryIframePlaceholder = itemCategoryIframePlaceholder;
    this.itemCategoryIframeRoot = itemCategoryIframeRoot;
    this.itemCategoryIframeWebview = itemCategoryIframeWebview;
    this.itemTweetEmbed = itemTweetEmbed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached on the next line only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIframeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is placeholder, then webview, then tweet embed, and only the first
    // missing one is reported. For example, if both the placeholder and the tweet embed are
    // absent, the message names item_category_iframe_placeholder.
    missingId: {
      ImageView itemCategoryIframePlaceholder = ViewBindings.findChildViewById(rootView, R.id.item_category_iframe_placeholder);
      if (itemCategoryIframePlaceholder == null) {
        id = R.id.item_category_iframe_placeholder;
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only searches below
      // the root. A root that is not a FrameLayout throws ClassCastException here, but only after
      // the placeholder lookup has succeeded.
      FrameLayout itemCategoryIframeRoot = (FrameLayout) rootView;

      WebView itemCategoryIframeWebview = ViewBindings.findChildViewById(rootView, R.id.item_category_iframe_webview);
      if (itemCategoryIframeWebview == null) {
        id = R.id.item_category_iframe_webview;
        break missingId;
      }

      AndroidTweetEmbed itemTweetEmbed = ViewBindings.findChildViewById(rootView, R.id.item_tweet_embed);
      if (itemTweetEmbed == null) {
        id = R.id.item_tweet_embed;
        break missingId;
      }

      return new ItemIframeBinding((FrameLayout) rootView, itemCategoryIframePlaceholder,
          itemCategoryIframeRoot, itemCategoryIframeWebview, itemTweetEmbed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
