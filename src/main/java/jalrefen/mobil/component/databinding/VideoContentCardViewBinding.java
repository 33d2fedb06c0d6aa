/*
 * Holds typed references to the views of the video_content_card_view layout under a
 * ConstraintLayout root. The card combines an image, a title, play and share buttons, a WebView,
 * two containers, a LottieAnimationView and a volume button. inflate builds the layout and passes
 * the root to bind. bind looks up nine children by id in a fixed order, takes one more field,
 * contentCardViewRoot, from the root itself, and throws on the first missing id. The constructor
 * is private and runs only after every lookup succeeded, so all ten public fields are non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class VideoContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A WebView found by id inside this card. Only the reference is held, and no settings or content
   * are applied here.
   */
  @NonNull
  public final WebView articleDetailWebViewEmbedVideo;

  /**
   * A FrameLayout looked up by id. A second container, contentCardDailymotionLinear, is a
   * LinearLayout with its own id, so the two are distinct views.
   */
  @NonNull
  public final FrameLayout contentCardDailymotion;

  @NonNull
  public final LinearLayout contentCardDailymotionLinear;

  /**
   * Declared as ShapeableImageView, so the layout's view with this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final ImageView contentCardPlayButton;

  @NonNull
  public final ImageView contentCardShare;

  @NonNull
  public final TextView contentCardTitle;

  /**
   * The same object as rootView, because bind fills it by casting the root instead of searching
   * for an id.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  /**
   * Typed as LottieAnimationView, so the layout must use that view class for this id.
   */
  @NonNull
  public final LottieAnimationView videoContentCardViewProgress;

  @NonNull
  public final ImageView videoVolumeButton;

  /**
   * Private, so bind is its only caller. The argument order must match the call in bind, and
   * several parameters share the ImageView type, so swapping them would still compile.
   */
  private VideoContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView articleDetailWebViewEmbedVideo,
      @NonNull FrameLayout contentCardDailymotion,
      @NonNull LinearLayout contentCardDailymotionLinear,
      @NonNull ShapeableImageView contentCardImage, @NonNull ImageView contentCardPlayButton,
      @NonNull ImageView contentCardShare, @NonNull TextView contentCardTitle,
      @NonNull ConstraintLayout contentCardViewRoot,
      @NonNull LottieAnimationView videoContentCardViewProgress,
      @NonNull ImageView videoVolumeButton) {
    this.rootView = rootView;
    this.articleDetailWebViewEmbedVideo = articleDetailWebViewEmbedVideo;
    this.contentCardDailymotion = contentCardDailymotion;
    this.contentCardDailymotionLinear = contentCardDailymotionLinear;
    this.contentCardImage = contentCardImage;
    this.contentCardPlayButton = contentCardPlayButton;
    this.contentCardShare = contentCardShare;
    this.contentCardTitle = contentCardTitle;
    this.contentCardViewRoot = contentCardViewRoot;
    this.videoContentCardViewProgress = videoContentCardViewProgress;
    this.videoVolumeButton = videoVolumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root. The manual attach needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the id being searched, so after a break it names the missing
    // view. For example, if the WebView is present but content_card_dailymotion is not, bind
    // throws after two lookups, naming the second.
    missingId: {
      id = R.id.articleDetail_webView_embedVideo;
      WebView articleDetailWebViewEmbedVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewEmbedVideo == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion;
      FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion_linear;
      LinearLayout contentCardDailymotionLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotionLinear == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_play_button;
      ImageView contentCardPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (contentCardPlayButton == null) {
        break missingId;
      }

      id = R.id.content_card_share;
      ImageView contentCardShare = ViewBindings.findChildViewById(rootView, id);
      if (contentCardShare == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check, and id keeps the title's id. This is harmless
      // because a break only follows a failed lookup.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      id = R.id.videoContentCardView_progress;
      LottieAnimationView videoContentCardViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoContentCardViewProgress == null) {
        break missingId;
      }

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      // The root is cast twice, here and above, so it must be a ConstraintLayout.
      return new VideoContentCardViewBinding((ConstraintLayout) rootView,
          articleDetailWebViewEmbedVideo, contentCardDailymotion, contentCardDailymotionLinear,
          contentCardImage, contentCardPlayButton, contentCardShare, contentCardTitle,
          contentCardViewRoot, videoContentCardViewProgress, videoVolumeButton);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
