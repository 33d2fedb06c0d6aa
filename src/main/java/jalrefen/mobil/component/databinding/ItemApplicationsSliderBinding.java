/*
 * Binds the applications slider item, whose root is a MaterialCardView holding an image, a
 * ConstraintLayout container and two text views. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and then pass it to bind. bind looks up the four
 * children in field order. A null result at any step jumps past the constructor to a
 * NullPointerException that names that id, so a returned binding has every field set.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.component.R;

public final class ItemApplicationsSliderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivApplicationsSliderItem;

  @NonNull
  public final ConstraintLayout relativeLayoutHomePageSlider;

  @NonNull
  public final TextView tvAppsShortTitle;

  @NonNull
  public final TextView tvAppsTitle;

  private ItemApplicationsSliderBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivApplicationsSliderItem,
      @NonNull ConstraintLayout relativeLayoutHomePageSlider,
      @NonNull TextView tvAppsShortTitle, @NonNull TextView tvAppsTitle) {
    this.rootView = rootView;
    this.ivApplicationsSliderItem = ivApplicationsSliderItem;
    this.relativeLayoutHomePageSlider = relativeLayoutHomePageSlider;
    this.tvAppsShortTitle = tvAppsShortTitle;
    this.tvAppsTitle = tvAppsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated card itself, which bind needs as its
    // root; attachToParent then decides whether addView places the card in parent.
    View root = inflater.inflate(R.layout.item_applications_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationsSliderBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivApplicationsSliderItem;
      AppCompatImageView ivApplicationsSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationsSliderItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHomePageSlider;
      // findChildViewById is generic, so the assigned type decides the result type. A view with
      // this id that is not a ConstraintLayout fails with a ClassCastException rather than the
      // missing-view error.
      ConstraintLayout relativeLayoutHomePageSlider = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHomePageSlider == null) {
        break missingId;
      }

      id = R.id.tvAppsShortTitle;
      TextView tvAppsShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsShortTitle == null) {
        break missingId;
      }

      id = R.id.tvAppsTitle;
      TextView tvAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsTitle == null) {
        break missingId;
      }

      // The card cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemApplicationsSliderBinding((MaterialCardView) rootView,
          ivApplicationsSliderItem, relativeLayoutHomePageSlider, tvAppsShortTitle, tvAppsTitle);
    }
    // Ids are checked in the order image, container, short title, title, so only the earliest
    // missing one is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
