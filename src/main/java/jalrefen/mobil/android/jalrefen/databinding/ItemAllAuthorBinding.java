/*
 * Wraps the item_all_author layout in typed references: a LinearLayout root, two JalrefenTextView
 * children and one ImageView. Both inflate overloads build the view tree and pass it to bind. bind
 * is the only caller of the private constructor, so an instance exists only once every child has
 * been found, and each public field is then non-null.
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

public final class ItemAllAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView allAuthorItemFollowing;

  @NonNull
  public final JalrefenTextView allAuthorItemName;

  @NonNull
  public final ImageView allAuthorItemPhoto;

  private ItemAllAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView allAuthorItemFollowing, @NonNull JalrefenTextView allAuthorItemName,
      @NonNull ImageView allAuthorItemPhoto) {
    this.rootView = rootView;
    this.allAuthorItemFollowing = allAuthorItemFollowing;
    this.allAuthorItemName = allAuthorItemName;
    this.allAuthorItemPhoto = allAuthorItemPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout context with attach set to false, so inflate returns the
    // root itself rather than the parent. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run following, name, photo, and id is set before each one. With name and photo both
    // absent, the break leaves id at all_author_item_name.
    missingId: {
      id = R.id.all_author_item_following;
      JalrefenTextView allAuthorItemFollowing = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorItemFollowing == null) {
        break missingId;
      }

      id = R.id.all_author_item_name;
      JalrefenTextView allAuthorItemName = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorItemName == null) {
        break missingId;
      }

      id = R.id.all_author_item_photo;
      ImageView allAuthorItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (allAuthorItemPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three children are found.
      return new ItemAllAuthorBinding((LinearLayout) rootView, allAuthorItemFollowing,
          allAuthorItemName, allAuthorItemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
