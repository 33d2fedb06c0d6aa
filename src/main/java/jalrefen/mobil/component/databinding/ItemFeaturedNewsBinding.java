/*
 * Binds the item_featured_news layout: a ConstraintLayout root with a required ImageView and
 * TextView. inflate builds the tree and delegates to bind, which resolves both children by id,
 * image first, and either builds the binding or throws, naming the first one absent.
 */
package jalrefen.mobil.component.databinding;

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

import jalrefen.mobil.component.R;

public final class ItemFeaturedNewsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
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
    // The inflater returns the layout root because attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.featuredNewsItem_image;
      ImageView featuredNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemImage == null) {
        break missingId;
      }

      // Searched only if the image was found; with both views absent, the message names
      // featuredNewsItem_image.
      id = R.id.featuredNewsItem_title;
      TextView featuredNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsItemTitle == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException.
      return new ItemFeaturedNewsBinding((ConstraintLayout) rootView, featuredNewsItemImage,
          featuredNewsItemTitle);
    }
    // id holds the resource that failed, converted to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
