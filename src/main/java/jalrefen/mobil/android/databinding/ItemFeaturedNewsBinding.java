/*
 * Gives typed access to the item_featured_news layout by finding an image view and a title text
 * view by id and keeping them, with the ConstraintLayout root, in final fields. Both inflate
 * overloads end in bind, where all lookups happen. Callers get either a binding whose fields are
 * all non-null or an exception naming the first id not found.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featuredNewsItemImage;

  @NonNull
  public final TextView featuredNewsItemTitle;

  private ItemFeaturedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featuredNewsItemImage, @NonNull TextView featuredNewsItemTitle) {
    this.rootView = rootView;
    this.featuredNewsItemImage = featuredNewsItemImage;
    this.featuredNewsItemTitle = featuredNewsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes be resolved for that parent,
    // while passing false keeps the returned view the item root rather than parent. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found. If the image is
    // found but the title is not, the message names featuredNewsItem_title.
    int id;
    missingId: {
      id = R.id.featuredNewsItem_image;
      ImageView featuredNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemImage == null) {
        break missingId;
      }

      id = R.id.featuredNewsItem_title;
      TextView featuredNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFeaturedNewsBinding((ConstraintLayout) rootView, featuredNewsItemImage,
          featuredNewsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
