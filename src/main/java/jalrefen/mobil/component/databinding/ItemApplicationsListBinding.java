/*
 * Binds an applications list item whose ConstraintLayout root doubles as the clAppsListItem field,
 * alongside an image child and a text child. inflate leads to bind, which resolves the two
 * children by id and throws a NullPointerException naming the first one that is absent.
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

import jalrefen.mobil.component.R;

public final class ItemApplicationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView: bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAppsListItem;

  @NonNull
  public final AppCompatImageView ivAppsListItem;

  @NonNull
  public final TextView tvAppsListItem;

  private ItemApplicationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppsListItem, @NonNull AppCompatImageView ivAppsListItem,
      @NonNull TextView tvAppsListItem) {
    this.rootView = rootView;
    this.clAppsListItem = clAppsListItem;
    this.ivAppsListItem = ivAppsListItem;
    this.tvAppsListItem = tvAppsListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. bind needs the inflated item root, which inflating with
    // attachToRoot true would not return.
    View root = inflater.inflate(R.layout.item_applications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationsListBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // No id lookup is needed here because the root itself is this view. id is first assigned in
      // the next step, and no break can happen before id is set.
      ConstraintLayout clAppsListItem = (ConstraintLayout) rootView;

      id = R.id.ivAppsListItem;
      AppCompatImageView ivAppsListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsListItem == null) {
        break missingId;
      }

      id = R.id.tvAppsListItem;
      TextView tvAppsListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsListItem == null) {
        break missingId;
      }

      return new ItemApplicationsListBinding((ConstraintLayout) rootView, clAppsListItem,
          ivAppsListItem, tvAppsListItem);
    }
    // For example, when the image is found but tvAppsListItem is not, id is R.id.tvAppsListItem
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
