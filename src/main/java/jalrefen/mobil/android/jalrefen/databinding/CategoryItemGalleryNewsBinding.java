/*
 * Holds typed references to the views of the category_item_gallery_news layout: a headline image,
 * a grid row, two RelativeLayout containers, an editor line, a title and the RelativeLayout root.
 * The inflate overloads build the tree and pass it to bind, and bind can also be called directly
 * on an existing view. bind resolves six children by id in declaration order and casts the root,
 * stopping at the first id it cannot find. It then throws a NullPointerException that names that
 * id, so any instance it returns has all seven public fields filled.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemGalleryNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rlGalleryNews, since bind takes both from the view
   * passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGalleryHeadliner;

  @NonNull
  public final LinearLayout linGridRow1;

  @NonNull
  public final RelativeLayout relMultipleImagesGalleryFeed;

  /**
   * Both relMultipleImagesGalleryFeed and relSingleImageGalleryFeed must be present for bind to
   * succeed, even if a screen only shows one of them.
   */
  @NonNull
  public final RelativeLayout relSingleImageGalleryFeed;

  @NonNull
  public final RelativeLayout rlGalleryNews;

  @NonNull
  public final JalrefenTextView txtEditor;

  @NonNull
  public final JalrefenTextView txtTitleFeedNews;

  private CategoryItemGalleryNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGalleryHeadliner, @NonNull LinearLayout linGridRow1,
      @NonNull RelativeLayout relMultipleImagesGalleryFeed,
      @NonNull RelativeLayout relSingleImageGalleryFeed, @NonNull RelativeLayout rlGalleryNews,
      @NonNull JalrefenTextView txtEditor, @NonNull JalrefenTextView txtTitleFeedNews) {
    this.rootView = rootView;
    this.imgGalleryHeadliner = imgGalleryHeadliner;
    this.linGridRow1 = linGridRow1;
    this.relMultipleImagesGalleryFeed = relMultipleImagesGalleryFeed;
    this.relSingleImageGalleryFeed = relSingleImageGalleryFeed;
    this.rlGalleryNews = rlGalleryNews;
    this.txtEditor = txtEditor;
    this.txtTitleFeedNews = txtTitleFeedNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemGalleryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemGalleryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach happens by hand just below.
    // Passing true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.category_item_gallery_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemGalleryNewsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. If both lin_grid_row_1 and
    // txt_editor are absent, only lin_grid_row_1 is reported, because the editor lookup is never
    // reached.
    missingId: {
      id = R.id.img_gallery_headliner;
      ImageView imgGalleryHeadliner = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryHeadliner == null) {
        break missingId;
      }

      id = R.id.lin_grid_row_1;
      LinearLayout linGridRow1 = ViewBindings.findChildViewById(rootView, id);
      if (linGridRow1 == null) {
        break missingId;
      }

      id = R.id.rel_multiple_images_gallery_feed;
      RelativeLayout relMultipleImagesGalleryFeed = ViewBindings.findChildViewById(rootView, id);
      if (relMultipleImagesGalleryFeed == null) {
        break missingId;
      }

      id = R.id.rel_single_image_gallery_feed;
      RelativeLayout relSingleImageGalleryFeed = ViewBindings.findChildViewById(rootView, id);
      if (relSingleImageGalleryFeed == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is reused. The cast throws ClassCastException
      // when the view passed in is not a RelativeLayout.
      RelativeLayout rlGalleryNews = (RelativeLayout) rootView;

      id = R.id.txt_editor;
      JalrefenTextView txtEditor = ViewBindings.findChildViewById(rootView, id);
      if (txtEditor == null) {
        break missingId;
      }

      id = R.id.txt_title_feed_news;
      JalrefenTextView txtTitleFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeedNews == null) {
        break missingId;
      }

      // The constructor takes three RelativeLayout and two JalrefenTextView arguments next to each
      // other. A swapped pair would still compile, so this argument order must match the parameter
      // list.
      return new CategoryItemGalleryNewsBinding((RelativeLayout) rootView, imgGalleryHeadliner,
          linGridRow1, relMultipleImagesGalleryFeed, relSingleImageGalleryFeed, rlGalleryNews,
          txtEditor, txtTitleFeedNews);
    }
    // id still holds the lookup that broke, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
