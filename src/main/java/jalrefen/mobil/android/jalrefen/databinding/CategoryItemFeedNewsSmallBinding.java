/*
 * Holds typed references to the views of the category_item_feed_news_small layout: two ImageViews,
 * a JalrefenTextView title and the LinearLayout root. Both inflate overloads create the view tree
 * and then pass it to bind, and callers that already have a view can call bind directly. bind
 * looks up each child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so a returned instance has every field set.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemFeedNewsSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as relatedNewsCardRoot, because bind uses the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFeedNews;

  @NonNull
  public final ImageView imgNewsType;

  @NonNull
  public final LinearLayout relatedNewsCardRoot;

  @NonNull
  public final JalrefenTextView txtTitleFeedNews;

  private CategoryItemFeedNewsSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFeedNews, @NonNull ImageView imgNewsType,
      @NonNull LinearLayout relatedNewsCardRoot, @NonNull JalrefenTextView txtTitleFeedNews) {
    this.rootView = rootView;
    this.imgFeedNews = imgFeedNews;
    this.imgNewsType = imgNewsType;
    this.relatedNewsCardRoot = relatedNewsCardRoot;
    this.txtTitleFeedNews = txtTitleFeedNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemFeedNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemFeedNewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and attaching is
    // done by hand below. This means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_feed_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static CategoryItemFeedNewsSmallBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, and the return
    // inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.img_feed_news;
      ImageView imgFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedNews == null) {
        break missingId;
      }

      id = R.id.imgNewsType;
      ImageView imgNewsType = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsType == null) {
        break missingId;
      }

      // The root itself serves as relatedNewsCardRoot. This cast, and the one in the constructor
      // call, throw ClassCastException if the view is not a LinearLayout.
      LinearLayout relatedNewsCardRoot = (LinearLayout) rootView;

      id = R.id.txt_title_feed_news;
      JalrefenTextView txtTitleFeedNews = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeedNews == null) {
        break missingId;
      }

      return new CategoryItemFeedNewsSmallBinding((LinearLayout) rootView, imgFeedNews, imgNewsType,
          relatedNewsCardRoot, txtTitleFeedNews);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing
    // imgNewsType is reported with a name ending in id/imgNewsType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
