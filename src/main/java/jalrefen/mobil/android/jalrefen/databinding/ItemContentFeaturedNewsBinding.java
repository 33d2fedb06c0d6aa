/*
 * Gives typed access to the item_content_featured_news layout, which holds two matching sets of an
 * image, a LinearLayout and a TextView under a LinearLayout root; the second set is marked by a 2
 * suffix. The inflate overloads build the tree and end in bind. bind resolves all six ids and only
 * then creates the instance. The titles are typed as plain TextView.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

/**
 * Each field is final and set once by the private constructor, which only bind calls, so no field
 * is null after construction.
 */
public final class ItemContentFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featuredNewsImage;

  @NonNull
  public final ImageView featuredNewsImage2;

  @NonNull
  public final LinearLayout featuredNewsLayout;

  @NonNull
  public final LinearLayout featuredNewsLayout2;

  @NonNull
  public final TextView featuredNewsTitle;

  @NonNull
  public final TextView featuredNewsTitle2;

  private ItemContentFeaturedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featuredNewsImage, @NonNull ImageView featuredNewsImage2,
      @NonNull LinearLayout featuredNewsLayout, @NonNull LinearLayout featuredNewsLayout2,
      @NonNull TextView featuredNewsTitle, @NonNull TextView featuredNewsTitle2) {
    this.rootView = rootView;
    this.featuredNewsImage = featuredNewsImage;
    this.featuredNewsImage2 = featuredNewsImage2;
    this.featuredNewsLayout = featuredNewsLayout;
    this.featuredNewsLayout2 = featuredNewsLayout2;
    this.featuredNewsTitle = featuredNewsTitle;
    this.featuredNewsTitle2 = featuredNewsTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root, not parent, so bind always gets
    // the view it casts. The addView below attaches the root only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_content_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentFeaturedNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are resolved in the order image, image_2, layout, layout_2, title, title_2. The first
      // missing one keeps its value in id for the error below.
      id = R.id.featured_news_image;
      ImageView featuredNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsImage == null) {
        break missingId;
      }

      id = R.id.featured_news_image_2;
      ImageView featuredNewsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsImage2 == null) {
        break missingId;
      }

      id = R.id.featured_news_layout;
      LinearLayout featuredNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsLayout == null) {
        break missingId;
      }

      id = R.id.featured_news_layout_2;
      LinearLayout featuredNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.featured_news_title;
      TextView featuredNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsTitle == null) {
        break missingId;
      }

      id = R.id.featured_news_title_2;
      TextView featuredNewsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException before the constructor runs if the root is not a
      // LinearLayout.
      return new ItemContentFeaturedNewsBinding((LinearLayout) rootView, featuredNewsImage,
          featuredNewsImage2, featuredNewsLayout, featuredNewsLayout2, featuredNewsTitle,
          featuredNewsTitle2);
    }
    // If every view except featured_news_title_2 is found, id ends as R.id.featured_news_title_2
    // and getResourceName gives a name ending in id/featured_news_title_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
