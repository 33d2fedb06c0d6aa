/*
 * Gives typed access to the item_content_gallery layout: a title text view and an androidx
 * GridLayout with four image views, under a RelativeLayout root. inflate creates the tree and
 * hands it to bind. bind resolves the grid, the four pictures and the title in that order, and
 * builds the instance only when all six are present. The layout must keep all four picture ids for
 * bind to succeed.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * The constructor is private and reached only from bind after every lookup, so each of the six
 * view fields is non-null.
 */
public final class ItemContentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx GridLayout, not android.widget.GridLayout. The view in the layout must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout newsDetailGalleryGrid;

  @NonNull
  public final ImageView newsDetailGalleryPic1;

  @NonNull
  public final ImageView newsDetailGalleryPic2;

  @NonNull
  public final ImageView newsDetailGalleryPic3;

  @NonNull
  public final ImageView newsDetailGalleryPic4;

  @NonNull
  public final JalrefenTextView newsDetailGalleryTitle;

  private ItemContentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout newsDetailGalleryGrid, @NonNull ImageView newsDetailGalleryPic1,
      @NonNull ImageView newsDetailGalleryPic2, @NonNull ImageView newsDetailGalleryPic3,
      @NonNull ImageView newsDetailGalleryPic4, @NonNull JalrefenTextView newsDetailGalleryTitle) {
    this.rootView = rootView;
    this.newsDetailGalleryGrid = newsDetailGalleryGrid;
    this.newsDetailGalleryPic1 = newsDetailGalleryPic1;
    this.newsDetailGalleryPic2 = newsDetailGalleryPic2;
    this.newsDetailGalleryPic3 = newsDetailGalleryPic3;
    this.newsDetailGalleryPic4 = newsDetailGalleryPic4;
    this.newsDetailGalleryTitle = newsDetailGalleryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than parent, so bind gets the
    // RelativeLayout it casts. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_content_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.news_detail_gallery_grid;
      GridLayout newsDetailGalleryGrid = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryGrid == null) {
        break missingId;
      }

      // The four pictures are looked up from pic_1 to pic_4. With pic_1 and pic_2 found and pic_3
      // absent, the block ends there and pic_4 is never searched.
      id = R.id.news_detail_gallery_pic_1;
      ImageView newsDetailGalleryPic1 = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryPic1 == null) {
        break missingId;
      }

      id = R.id.news_detail_gallery_pic_2;
      ImageView newsDetailGalleryPic2 = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryPic2 == null) {
        break missingId;
      }

      id = R.id.news_detail_gallery_pic_3;
      ImageView newsDetailGalleryPic3 = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryPic3 == null) {
        break missingId;
      }

      id = R.id.news_detail_gallery_pic_4;
      ImageView newsDetailGalleryPic4 = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryPic4 == null) {
        break missingId;
      }

      id = R.id.news_detail_gallery_title;
      JalrefenTextView newsDetailGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailGalleryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemContentGalleryBinding((RelativeLayout) rootView, newsDetailGalleryGrid,
          newsDetailGalleryPic1, newsDetailGalleryPic2, newsDetailGalleryPic3, newsDetailGalleryPic4,
          newsDetailGalleryTitle);
    }
    // In the pic_3 example above, id is R.id.news_detail_gallery_pic_3, so the message ends in
    // id/news_detail_gallery_pic_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
