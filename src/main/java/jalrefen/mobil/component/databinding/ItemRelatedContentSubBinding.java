/*
 * Wraps the item_related_content_sub layout. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up five required child views by ID and passes them, with the root,
 * to the private constructor. Callers then reach every view through public final fields without
 * further lookups. Instances come only from bind, so every field is set before use, and a missing
 * view makes bind throw instead of returning a partial binding.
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

public final class ItemRelatedContentSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments. This view is therefore never searched for among the children.
   */
  @NonNull
  public final ConstraintLayout relatedContentItemConstraintLayoutMainLayout;

  @NonNull
  public final ImageView relatedContentItemDetailArrow;

  @NonNull
  public final ConstraintLayout relatedContentItemDetailLayout;

  @NonNull
  public final TextView relatedContentItemDetailText;

  @NonNull
  public final ImageView relatedContentItemImage;

  @NonNull
  public final TextView relatedContentItemNewsTitle;

  private ItemRelatedContentSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relatedContentItemConstraintLayoutMainLayout,
      @NonNull ImageView relatedContentItemDetailArrow,
      @NonNull ConstraintLayout relatedContentItemDetailLayout,
      @NonNull TextView relatedContentItemDetailText, @NonNull ImageView relatedContentItemImage,
      @NonNull TextView relatedContentItemNewsTitle) {
    this.rootView = rootView;
    this.relatedContentItemConstraintLayoutMainLayout = relatedContentItemConstraintLayoutMainLayout;
    this.relatedContentItemDetailArrow = relatedContentItemDetailArrow;
    this.relatedContentItemDetailLayout = relatedContentItemDetailLayout;
    this.relatedContentItemDetailText = relatedContentItemDetailText;
    this.relatedContentItemImage = relatedContentItemImage;
    this.relatedContentItemNewsTitle = relatedContentItemNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedContentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedContentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is always
    // false here, so inflate returns the layout root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_related_content_sub, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedContentSubBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when children are also missing.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. The checks run in a fixed order (detailArrow, detailLayout, detailText, image,
    // newsTitle), so when several views are missing only the first of them is reported.
    missingId: {
      id = R.id.relatedContentItem_detailArrow;
      ImageView relatedContentItemDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailArrow == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_detailLayout;
      ConstraintLayout relatedContentItemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_detailText;
      TextView relatedContentItemDetailText = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailText == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_image;
      ImageView relatedContentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemImage == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_newsTitle;
      TextView relatedContentItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemNewsTitle == null) {
        break missingId;
      }

      return new ItemRelatedContentSubBinding(rootView_, rootView_, relatedContentItemDetailArrow,
          relatedContentItemDetailLayout, relatedContentItemDetailText, relatedContentItemImage,
          relatedContentItemNewsTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. For example, if
    // only the image is missing, the name ends in id/relatedContentItem_image. Resources are read
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
