/*
 * Binds the item_detail_news_photo_gallery layout, a LinearLayout root with a scroll view, a
 * gallery and a tag recycler view, a header image, a writer block and title, date, description and
 * body text views. It shares many ids with the article binding, but it uses text views where that
 * layout uses a web view and binds tags through tag_recycler. Either inflate overload passes the
 * root to bind, which looks up all thirteen views in order. The binding is built only when every
 * view is found. Otherwise the first missing id is reported in a NullPointerException.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDetailNewsPhotoGalleryBinding implements ViewBinding {
  /**
   * Root LinearLayout, cast in bind and exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView articleDetail;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  /**
   * Its id differs from guideline3 in the article layout, so code moved between the two bindings
   * has to switch field names.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final ImageView newsDetailImage;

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
   * Holds the tag list. The article binding keeps its tags under news_detail_contentTags instead.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  /**
   * Plain text views carry the description and body here. A caller filling them sets text
   * directly, with no page loading as in the web-view layouts.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so a binding exists only after bind has found all thirteen views non-null.
   */
  private ItemDetailNewsPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull Guideline guideline4, @NonNull TextView modifiedDate,
      @NonNull ImageView newsDetailImage, @NonNull ShapeableImageView newsDetailWriterImage,
      @NonNull ConstraintLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull TextView txtDescription, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.guideline4 = guideline4;
    this.modifiedDate = modifiedDate;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
    this.tagRecycler = tagRecycler;
    this.txtDescription = txtDescription;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root with no container layout
   * params.
   */
  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The explicit add below keeps bind working on the inflated root itself.
    View root = inflater.inflate(R.layout.item_detail_news_photo_gallery, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsPhotoGalleryBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error message can name whichever lookup returned null.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if tag_recycler is
    // absent, id equals R.id.tag_recycler at the break, and txtDescription and txtText are never
    // searched.
    missingId: {
      id = R.id.article_detail;
      NestedScrollView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // R.id.modified_date also appears in the article and column layouts. The search is confined
      // to this rootView.
      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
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

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDetailNewsPhotoGalleryBinding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, guideline4, modifiedDate, newsDetailImage,
          newsDetailWriterImage, newsDetailWriterLayout, newsDetailWriterSubtitle,
          newsDetailWriterTitle, newsTitle, tagRecycler, txtDescription, txtText);
    }
    // getResourceName renders the failing id as package:type/name for the message. The local may
    // reuse the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
