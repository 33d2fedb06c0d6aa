/*
 * Binds the item_detail_header layout, whose LinearLayout root must hold nineteen views: six
 * TextViews, three ConstraintLayouts, two ImageViews, two ShapeableImageViews and one each of
 * LinearLayout, RecyclerView, WebView, Button, FrameLayout and Guideline. Both inflate overloads
 * build the tree and delegate to bind, which looks every child up by id in a fixed order and calls
 * the private constructor only when all are found. The first lookup that comes back null ends the
 * search, and a NullPointerException reports its id by resource name. The binding only stores
 * references and configures none of the views.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class ItemDetailHeaderBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout articleDetailConstraintLayoutWebViewLayout;

  @NonNull
  public final ConstraintLayout articleDetailConstraintLayoutWriterLayout;

  @NonNull
  public final ImageView articleDetailImageViewArticleImage;

  /**
   * Found as a child of the root here, whereas the featured news binding assigns its root to a
   * field of this same name.
   */
  @NonNull
  public final LinearLayout articleDetailLinearLayoutAdLayout;

  @NonNull
  public final RecyclerView articleDetailRecyclerViewContentTags;

  /**
   * The two ShapeableImageView fields come from two different ids and are separate views; bind
   * requires both.
   */
  @NonNull
  public final ShapeableImageView articleDetailShapeableImageWriterImage;

  @NonNull
  public final ShapeableImageView articleDetailShapeableImageWriterImage2;

  @NonNull
  public final TextView articleDetailTextViewModifiedDate;

  @NonNull
  public final TextView articleDetailTextViewTitle;

  @NonNull
  public final TextView articleDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView articleDetailTextViewWriterTitle;

  @NonNull
  public final WebView articleDetailWebViewEmbedVideo;

  @NonNull
  public final TextView articleTextViewDescription;

  @NonNull
  public final TextView articleTextviewDate;

  @NonNull
  public final ConstraintLayout authorImageLayout;

  @NonNull
  public final Button btnArticleHeaderRefresh;

  @NonNull
  public final FrameLayout contentCardDailymotion;

  /**
   * A ConstraintLayout Guideline only anchors constraints and is not drawn, yet bind treats it
   * like the other views and throws if it is absent.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView videoVolumeButton;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded; arguments
   * arrive in the same order as the fields.
   */
  private ItemDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout articleDetailConstraintLayoutWebViewLayout,
      @NonNull ConstraintLayout articleDetailConstraintLayoutWriterLayout,
      @NonNull ImageView articleDetailImageViewArticleImage,
      @NonNull LinearLayout articleDetailLinearLayoutAdLayout,
      @NonNull RecyclerView articleDetailRecyclerViewContentTags,
      @NonNull ShapeableImageView articleDetailShapeableImageWriterImage,
      @NonNull ShapeableImageView articleDetailShapeableImageWriterImage2,
      @NonNull TextView articleDetailTextViewModifiedDate,
      @NonNull TextView articleDetailTextViewTitle,
      @NonNull TextView articleDetailTextViewWriterSubtitle,
      @NonNull TextView articleDetailTextViewWriterTitle,
      @NonNull WebView articleDetailWebViewEmbedVideo,
      @NonNull TextView articleTextViewDescription, @NonNull TextView articleTextviewDate,
      @NonNull ConstraintLayout authorImageLayout, @NonNull Button btnArticleHeaderRefresh,
      @NonNull FrameLayout contentCardDailymotion, @NonNull Guideline guideline3,
      @NonNull ImageView videoVolumeButton) {
    this.rootView = rootView;
    this.articleDetailConstraintLayoutWebViewLayout = articleDetailConstraintLayoutWebViewLayout;
    this.articleDetailConstraintLayoutWriterLayout = articleDetailConstraintLayoutWriterLayout;
    this.articleDetailImageViewArticleImage = articleDetailImageViewArticleImage;
    this.articleDetailLinearLayoutAdLayout = articleDetailLinearLayoutAdLayout;
    this.articleDetailRecyclerViewContentTags = articleDetailRecyclerViewContentTags;
    this.articleDetailShapeableImageWriterImage = articleDetailShapeableImageWriterImage;
    this.articleDetailShapeableImageWriterImage2 = articleDetailShapeableImageWriterImage2;
    this.articleDetailTextViewModifiedDate = articleDetailTextViewModifiedDate;
    this.articleDetailTextViewTitle = articleDetailTextViewTitle;
    this.articleDetailTextViewWriterSubtitle = articleDetailTextViewWriterSubtitle;
    this.articleDetailTextViewWriterTitle = articleDetailTextViewWriterTitle;
    this.articleDetailWebViewEmbedVideo = articleDetailWebViewEmbedVideo;
    this.articleTextViewDescription = articleTextViewDescription;
    this.articleTextviewDate = articleTextviewDate;
    this.authorImageLayout = authorImageLayout;
    this.btnArticleHeaderRefresh = btnArticleHeaderRefresh;
    this.contentCardDailymotion = contentCardDailymotion;
    this.guideline3 = guideline3;
    this.videoVolumeButton = videoVolumeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // the returned root carries none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies LayoutParams for the root before the manual attach
    // below.
    View root = inflater.inflate(R.layout.item_detail_header, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with a break while id still holds the id just searched.
    // A full match returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.articleDetail_constraintLayout_webViewLayout;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      ConstraintLayout articleDetailConstraintLayoutWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailConstraintLayoutWebViewLayout == null) {
        break missingId;
      }

      id = R.id.articleDetail_constraintLayout_writerLayout;
      ConstraintLayout articleDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      id = R.id.articleDetail_imageView_articleImage;
      ImageView articleDetailImageViewArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailImageViewArticleImage == null) {
        break missingId;
      }

      id = R.id.articleDetail_linearLayout_adLayout;
      LinearLayout articleDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.articleDetail_recyclerView_contentTags;
      RecyclerView articleDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.articleDetail_shapeableImage_writerImage;
      ShapeableImageView articleDetailShapeableImageWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailShapeableImageWriterImage == null) {
        break missingId;
      }

      id = R.id.articleDetail_shapeableImage_writerImage2;
      ShapeableImageView articleDetailShapeableImageWriterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailShapeableImageWriterImage2 == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_modifiedDate;
      TextView articleDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewModifiedDate == null) {
        break missingId;
      }

      // Order matters for the report: if this view and article_textview_date are both absent, the
      // break happens here, so the message names articleDetail_textView_title and the date is
      // never searched.
      id = R.id.articleDetail_textView_title;
      TextView articleDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_writerSubtitle;
      TextView articleDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.articleDetail_textView_writerTitle;
      TextView articleDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTextViewWriterTitle == null) {
        break missingId;
      }

      // The WebView is only looked up here; loading or configuring its content is left to whoever
      // holds the binding.
      id = R.id.articleDetail_webView_embedVideo;
      WebView articleDetailWebViewEmbedVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailWebViewEmbedVideo == null) {
        break missingId;
      }

      id = R.id.article_textView_description;
      TextView articleTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleTextViewDescription == null) {
        break missingId;
      }

      id = R.id.article_textview_date;
      TextView articleTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (articleTextviewDate == null) {
        break missingId;
      }

      id = R.id.author_image_layout;
      ConstraintLayout authorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorImageLayout == null) {
        break missingId;
      }

      // None of the nineteen lookups is optional, so dropping any of these ids from the layout,
      // including this button or the guideline below, makes bind throw.
      id = R.id.btnArticleHeaderRefresh;
      Button btnArticleHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnArticleHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion;
      FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.video_volume_button;
      ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemDetailHeaderBinding((LinearLayout) rootView,
          articleDetailConstraintLayoutWebViewLayout,
          articleDetailConstraintLayoutWriterLayout, articleDetailImageViewArticleImage,
          articleDetailLinearLayoutAdLayout, articleDetailRecyclerViewContentTags,
          articleDetailShapeableImageWriterImage, articleDetailShapeableImageWriterImage2,
          articleDetailTextViewModifiedDate, articleDetailTextViewTitle,
          articleDetailTextViewWriterSubtitle, articleDetailTextViewWriterTitle,
          articleDetailWebViewEmbedVideo, articleTextViewDescription, articleTextviewDate,
          authorImageLayout, btnArticleHeaderRefresh, contentCardDailymotion, guideline3,
          videoVolumeButton);
    }
    // Only a break reaches here; getResourceName turns the int id into its package:type/entry name
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
