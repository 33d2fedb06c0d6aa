/*
 * Holds direct references to the views of the gallery detail header layout, so callers can read
 * and update them without repeated lookups. Both inflate methods build the tree from
 * R.layout.item_gallery_detail_header and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind resolves fourteen child views by ID in a fixed order. It constructs the object
 * only when every one is found, and otherwise throws an exception naming the first missing ID.
 * Every field is final and set once in the private constructor.
 */
package jalrefen.mobil.component.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class ItemGalleryDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts the view it was given to
   * LinearLayout, so this is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout authorImageLayout;

  @NonNull
  public final ConstraintLayout galleryDetailConstraintLayoutWriterLayout;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final ImageView galleryDetailImageViewDetailImage;

  @NonNull
  public final ShapeableImageView galleryDetailImageViewWriterImage;

  @NonNull
  public final ShapeableImageView galleryDetailImageViewWriterImage2;

  @NonNull
  public final LinearLayout galleryDetailLinearLayoutAdLayout;

  @NonNull
  public final RecyclerView galleryDetailRecyclerViewContentTags;

  @NonNull
  public final TextView galleryDetailTextViewDetailText;

  @NonNull
  public final TextView galleryDetailTextViewModifiedDate;

  @NonNull
  public final TextView galleryDetailTextViewTitle;

  @NonNull
  public final TextView galleryDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView galleryDetailTextViewWriterTitle;

  @NonNull
  public final Guideline guideline4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemGalleryDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout authorImageLayout,
      @NonNull ConstraintLayout galleryDetailConstraintLayoutWriterLayout,
      @NonNull WebView galleryDetailDesc, @NonNull ImageView galleryDetailImageViewDetailImage,
      @NonNull ShapeableImageView galleryDetailImageViewWriterImage,
      @NonNull ShapeableImageView galleryDetailImageViewWriterImage2,
      @NonNull LinearLayout galleryDetailLinearLayoutAdLayout,
      @NonNull RecyclerView galleryDetailRecyclerViewContentTags,
      @NonNull TextView galleryDetailTextViewDetailText,
      @NonNull TextView galleryDetailTextViewModifiedDate,
      @NonNull TextView galleryDetailTextViewTitle,
      @NonNull TextView galleryDetailTextViewWriterSubtitle,
      @NonNull TextView galleryDetailTextViewWriterTitle, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.authorImageLayout = authorImageLayout;
    this.galleryDetailConstraintLayoutWriterLayout = galleryDetailConstraintLayoutWriterLayout;
    this.galleryDetailDesc = galleryDetailDesc;
    this.galleryDetailImageViewDetailImage = galleryDetailImageViewDetailImage;
    this.galleryDetailImageViewWriterImage = galleryDetailImageViewWriterImage;
    this.galleryDetailImageViewWriterImage2 = galleryDetailImageViewWriterImage2;
    this.galleryDetailLinearLayoutAdLayout = galleryDetailLinearLayoutAdLayout;
    this.galleryDetailRecyclerViewContentTags = galleryDetailRecyclerViewContentTags;
    this.galleryDetailTextViewDetailText = galleryDetailTextViewDetailText;
    this.galleryDetailTextViewModifiedDate = galleryDetailTextViewModifiedDate;
    this.galleryDetailTextViewTitle = galleryDetailTextViewTitle;
    this.galleryDetailTextViewWriterSubtitle = galleryDetailTextViewWriterSubtitle;
    this.galleryDetailTextViewWriterTitle = galleryDetailTextViewWriterTitle;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below reports.
    int id;
    // Each step sets id first and then searches rootView's tree; a null result breaks out of the
    // whole block, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.author_image_layout;
      ConstraintLayout authorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorImageLayout == null) {
        break missingId;
      }

      id = R.id.galleryDetail_constraintLayout_writerLayout;
      ConstraintLayout galleryDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      // For example, if the layout lacks this WebView, the third lookup returns null and id keeps
      // R.id.gallery_detail_desc. The remaining eleven lookups never run, and the exception names
      // that ID.
      id = R.id.gallery_detail_desc;
      WebView galleryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDesc == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_detailImage;
      ImageView galleryDetailImageViewDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewDetailImage == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_writerImage;
      ShapeableImageView galleryDetailImageViewWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewWriterImage == null) {
        break missingId;
      }

      id = R.id.galleryDetail_imageView_writerImage2;
      ShapeableImageView galleryDetailImageViewWriterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailImageViewWriterImage2 == null) {
        break missingId;
      }

      id = R.id.galleryDetail_linearLayout_adLayout;
      LinearLayout galleryDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.galleryDetail_recyclerView_contentTags;
      RecyclerView galleryDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_detailText;
      TextView galleryDetailTextViewDetailText = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewDetailText == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_modifiedDate;
      TextView galleryDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_title;
      TextView galleryDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_writerSubtitle;
      TextView galleryDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.galleryDetail_textView_writerTitle;
      TextView galleryDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTextViewWriterTitle == null) {
        break missingId;
      }

      // The Guideline is required like the visible views, so a layout without it makes bind throw.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when all fourteen children were found.
      return new ItemGalleryDetailHeaderBinding((LinearLayout) rootView, authorImageLayout,
          galleryDetailConstraintLayoutWriterLayout, galleryDetailDesc,
          galleryDetailImageViewDetailImage, galleryDetailImageViewWriterImage,
          galleryDetailImageViewWriterImage2, galleryDetailLinearLayoutAdLayout,
          galleryDetailRecyclerViewContentTags, galleryDetailTextViewDetailText,
          galleryDetailTextViewModifiedDate, galleryDetailTextViewTitle,
          galleryDetailTextViewWriterSubtitle, galleryDetailTextViewWriterTitle, guideline4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
