/*
 * Binds the views of the item_detail_article layout to typed final fields, so callers can reach an
 * article's scroll view, two recycler views, web view, images, writer block and text views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required view by id in a fixed order and builds the binding only after all twelve
 * are found. A missing view stops it with a NullPointerException that names the resource id, so a
 * returned binding never has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.android.R;

public final class ItemDetailArticleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView articleScrollView;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final RecyclerView newsDetailContentTags;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final WebView newsDetailWebview;

  @NonNull
  public final ShapeableImageView newsDetailWriterImage;

  @NonNull
  public final ConstraintLayout newsDetailWriterLayout;

  @NonNull
  public final TextView newsDetailWriterSubtitle;

  @NonNull
  public final TextView newsDetailWriterTitle;

  @NonNull
  public final TextView newsTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemDetailArticleBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView articleScrollView,
      @NonNull RecyclerView galleryDetailRecyclerview, @NonNull Guideline guideline3,
      @NonNull TextView modifiedDate, @NonNull RecyclerView newsDetailContentTags,
      @NonNull ImageView newsDetailImage, @NonNull WebView newsDetailWebview,
      @NonNull ShapeableImageView newsDetailWriterImage,
      @NonNull ConstraintLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.articleScrollView = articleScrollView;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.guideline3 = guideline3;
    this.modifiedDate = modifiedDate;
    this.newsDetailContentTags = newsDetailContentTags;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWebview = newsDetailWebview;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent, the inflater does not
   * resolve the root's layout attributes against a container.
   */
  @NonNull
  public static ItemDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. Adding the view is left to the explicit step below, so bind sees the same root
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.item_detail_article, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailArticleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each step sets id before the lookup and breaks out on null, so the first missing view in
    // this order ends the search. For example, if guideline3 is absent, id still equals
    // R.id.guideline3 after the break, the error names it, and the nine later lookups never run.
    missingId: {
      id = R.id.article_scrollView;
      NestedScrollView articleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (articleScrollView == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_contentTags;
      RecyclerView newsDetailContentTags = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentTags == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_webview;
      WebView newsDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWebview == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_image;
      ShapeableImageView newsDetailWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_layout;
      ConstraintLayout newsDetailWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_subtitle;
      TextView newsDetailWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_title;
      TextView newsDetailWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterTitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDetailArticleBinding((LinearLayout) rootView, articleScrollView,
          galleryDetailRecyclerview, guideline3, modifiedDate, newsDetailContentTags,
          newsDetailImage, newsDetailWebview, newsDetailWriterImage, newsDetailWriterLayout,
          newsDetailWriterSubtitle, newsDetailWriterTitle, newsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // label and this local can share a name because Java keeps statement labels apart from
    // variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
