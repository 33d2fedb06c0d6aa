/*
 * Binds the gallery video item layout's eight child views and its LinearLayout root to final
 * fields. The inflate methods build the tree from R.layout.item_gallery_video and pass it to bind.
 * bind looks up each ID in order and throws on the first one not found, so a constructed instance
 * always has every field set.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemGalleryVideoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentCardDailymotion;

  @NonNull
  public final TextView galleryDetailText;

  @NonNull
  public final TextView galleryDetailTitle;

  @NonNull
  public final ConstraintLayout parentOfVideoLayout;

  @NonNull
  public final ImageView videoVolumeButton;

  @NonNull
  public final AppCompatTextView webViewItemTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without failing the
   * assignment in bind.
   */
  @NonNull
  public final View webViewItemTwitterClickView;

  @NonNull
  public final WebView webViewItemWebView;

  private ItemGalleryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentCardDailymotion, @NonNull TextView galleryDetailText,
      @NonNull TextView galleryDetailTitle, @NonNull ConstraintLayout parentOfVideoLayout,
      @NonNull ImageView videoVolumeButton, @NonNull AppCompatTextView webViewItemTitle,
      @NonNull View webViewItemTwitterClickView, @NonNull WebView webViewItemWebView) {
    this.rootView = rootView;
    this.contentCardDailymotion = contentCardDailymotion;
    this.galleryDetailText = galleryDetailText;
    this.galleryDetailTitle = galleryDetailTitle;
    this.parentOfVideoLayout = parentOfVideoLayout;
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
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the returned view is the item root, and parent, if
    // given, only supplies layout parameters. The root is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // Keeps the last ID attempted, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in the order below. If video_volume_button is absent, the fifth lookup returns
      // null, the last three are skipped, and the exception names that ID.
      id = R.id.content_card_dailymotion;
      FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.gallery_detail_text;
      TextView galleryDetailText = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailText == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title;
      TextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      id = R.id.parent_of_video_Layout;
      ConstraintLayout parentOfVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentOfVideoLayout == null) {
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

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new ItemGalleryVideoBinding((LinearLayout) rootView, contentCardDailymotion,
          galleryDetailText, galleryDetailTitle, parentOfVideoLayout, videoVolumeButton,
          webViewItemTitle, webViewItemTwitterClickView, webViewItemWebView);
    }
    // Reached only through a break; the numeric id is converted to its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
