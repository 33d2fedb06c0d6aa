/*
 * Binds the category_item_slider_item_v3 layout, which has a RelativeLayout root, a
 * MaterialCardView and one ImageView. inflate passes the inflated root to bind. bind finds both
 * children by id or throws, naming the first id it could not find.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryItemSliderItemV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView sliderItem;

  @NonNull
  public final ImageView sliderItemImage;

  private CategoryItemSliderItemV3Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView sliderItem, @NonNull ImageView sliderItemImage) {
    this.rootView = rootView;
    this.sliderItem = sliderItem;
    this.sliderItemImage = sliderItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSliderItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSliderItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root; when asked to attach, the
    // code adds it itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_slider_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSliderItemV3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other slider item layouts.
      id = R.id.sliderItem;
      MaterialCardView sliderItem = ViewBindings.findChildViewById(rootView, id);
      if (sliderItem == null) {
        break missingId;
      }

      id = R.id.sliderItemImage;
      ImageView sliderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderItemImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new CategoryItemSliderItemV3Binding((RelativeLayout) rootView, sliderItem,
          sliderItemImage);
    }
    // If the card is found but sliderItemImage is not, id still holds R.id.sliderItemImage and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
