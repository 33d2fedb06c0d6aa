/*
 * Holds typed references to the views of the item_webview layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up six child
 * views by id in a fixed order and either builds the holder or throws on the first id it cannot
 * find. The constructor is private, so instances come only from bind, and every public field is
 * non-null and never reassigned.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentCardDailymotion;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView videoVolumeButton;

  @NonNull
  public final AppCompatTextView webViewItemTitle;

  @NonNull
  public final View webViewItemTwitterClickView;

  @NonNull
  public final WebView webViewItemWebView;

  /**
   * Private so that bind is the only caller, and it passes only views it has already checked for
   * null.
   */
  private ItemWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentCardDailymotion, @NonNull ConstraintLayout parentLayout,
      @NonNull ImageView videoVolumeButton, @NonNull AppCompatTextView webViewItemTitle,
      @NonNull View webViewItemTwitterClickView, @NonNull WebView webViewItemWebView) {
    this.rootView = rootView;
    this.contentCardDailymotion = contentCardDailymotion;
    this.parentLayout = parentLayout;
    this.videoVolumeButton = videoVolumeButton;
    this.webViewItemTitle = webViewItemTitle;
    this.webViewItemTwitterClickView = webViewItemTwitterClickView;
    this.webViewItemWebView = webViewItemWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a lookup returns null and the break leaves
    // the block, id still names the view that was missing. For example, if
    // content_card_dailymotion is found but parent_layout is not, bind stops at the second check
    // and never searches the last four ids.
    missingId: {
      id = R.id.content_card_dailymotion;
      FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      id = R.id.webViewItem_title;
      AppCompatTextView webViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemTitle == null) {
        break missingId;
      }

      id = R.id.webViewItem_twitterClickView;
      View webViewItemTwitterClickView = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemTwitterClickView == null) {
        break missingId;
      }

      id = R.id.webViewItem_webView;
      WebView webViewItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemWebView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and it runs only after all six
      // children were found.
      return new ItemWebviewBinding((LinearLayout) rootView, contentCardDailymotion, parentLayout,
          videoVolumeButton, webViewItemTitle, webViewItemTwitterClickView, webViewItemWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
