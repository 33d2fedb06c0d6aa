/*
 * Wraps the item_related_control layout. The inflate overloads create the view tree, and bind
 * collects four required child views and hands them, with the root, to the private constructor.
 * The resulting object keeps public final references, so callers reach the two description texts,
 * the image and the background container directly. bind throws if any child is missing, so a
 * returned instance never has a null field. The root is exposed both through getRoot and through
 * relatedContentItemConstraintLayoutMainLayout.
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

public final class ItemRelatedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView controlItemDescription;

  @NonNull
  public final ImageView controlItemImage;

  @NonNull
  public final TextView controlItemSubDescription;

  @NonNull
  public final ConstraintLayout layoutBackgroundContent;

  /**
   * The same ConstraintLayout as rootView; bind gets it by casting the root instead of searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout relatedContentItemConstraintLayoutMainLayout;

  private ItemRelatedControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView controlItemDescription, @NonNull ImageView controlItemImage,
      @NonNull TextView controlItemSubDescription,
      @NonNull ConstraintLayout layoutBackgroundContent,
      @NonNull ConstraintLayout relatedContentItemConstraintLayoutMainLayout) {
    this.rootView = rootView;
    this.controlItemDescription = controlItemDescription;
    this.controlItemImage = controlItemImage;
    this.controlItemSubDescription = controlItemSubDescription;
    this.layoutBackgroundContent = layoutBackgroundContent;
    this.relatedContentItemConstraintLayoutMainLayout = relatedContentItemConstraintLayoutMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not the parent. The parent
    // still supplies layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_related_control, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this block to the
    // exception below. The message therefore names the first missing view in the order
    // description, image, subDescription, background content.
    missingId: {
      id = R.id.controlItem_description;
      TextView controlItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (controlItemDescription == null) {
        break missingId;
      }

      id = R.id.controlItem_image;
      ImageView controlItemImage = ViewBindings.findChildViewById(rootView, id);
      if (controlItemImage == null) {
        break missingId;
      }

      id = R.id.controlItem_subDescription;
      TextView controlItemSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (controlItemSubDescription == null) {
        break missingId;
      }

      id = R.id.layout_background_content;
      ConstraintLayout layoutBackgroundContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so missing views are reported before
      // a wrongly typed root raises ClassCastException.
      ConstraintLayout relatedContentItemConstraintLayoutMainLayout = (ConstraintLayout) rootView;

      return new ItemRelatedControlBinding((ConstraintLayout) rootView, controlItemDescription,
          controlItemImage, controlItemSubDescription, layoutBackgroundContent,
          relatedContentItemConstraintLayoutMainLayout);
    }
    // The ID is turned into a name such as package:id/controlItem_image, and only when a view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
