/*
 * Holds typed references to the views of the item_author_column_list layout, so callers reach four
 * JalrefenTextView labels, two RelativeLayout areas, a photo ImageView, a plain clickable View and
 * the RelativeLayout root without repeated lookups. Instances come only from bind, which inflate
 * calls after inflating the layout. bind resolves every child by ID and fails on the first one
 * absent. The binding keeps no state beyond these final references, and all of them point into the
 * one view tree it was built from.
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

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemAuthorColumnListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as itemAuthorColumnListRoot, since bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView columnItemAuthor;

  @NonNull
  public final JalrefenTextView columnItemDate;

  @NonNull
  public final JalrefenTextView columnItemFollowing;

  @NonNull
  public final JalrefenTextView columnItemTitle;

  @NonNull
  public final RelativeLayout itemAuthorColumnListContentArea;

  @NonNull
  public final RelativeLayout itemAuthorColumnListContentClickable;

  @NonNull
  public final ImageView itemAuthorColumnListPhoto;

  @NonNull
  public final View itemAuthorColumnListPhotoClickable;

  @NonNull
  public final RelativeLayout itemAuthorColumnListRoot;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored as given, with
   * no further checks.
   */
  private ItemAuthorColumnListBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView columnItemAuthor, @NonNull JalrefenTextView columnItemDate,
      @NonNull JalrefenTextView columnItemFollowing, @NonNull JalrefenTextView columnItemTitle,
      @NonNull RelativeLayout itemAuthorColumnListContentArea,
      @NonNull RelativeLayout itemAuthorColumnListContentClickable,
      @NonNull ImageView itemAuthorColumnListPhoto, @NonNull View itemAuthorColumnListPhotoClickable,
      @NonNull RelativeLayout itemAuthorColumnListRoot) {
    this.rootView = rootView;
    this.columnItemAuthor = columnItemAuthor;
    this.columnItemDate = columnItemDate;
    this.columnItemFollowing = columnItemFollowing;
    this.columnItemTitle = columnItemTitle;
    this.itemAuthorColumnListContentArea = itemAuthorColumnListContentArea;
    this.itemAuthorColumnListContentClickable = itemAuthorColumnListContentClickable;
    this.itemAuthorColumnListPhoto = itemAuthorColumnListPhoto;
    this.itemAuthorColumnListPhotoClickable = itemAuthorColumnListPhotoClickable;
    this.itemAuthorColumnListRoot = itemAuthorColumnListRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root; a
    // non-null parent is still used to create layout params for that root.
    View root = inflater.inflate(R.layout.item_author_column_list, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAuthorColumnListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, and the code after
    // the block reports it; only a fully resolved set returns from inside.
    missingId: {
      id = R.id.column_item_author;
      // findChildViewById is generic, so the cast to JalrefenTextView happens on this assignment.
      // A view of the wrong type throws here rather than yielding null.
      JalrefenTextView columnItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (columnItemAuthor == null) {
        break missingId;
      }

      id = R.id.column_item_date;
      JalrefenTextView columnItemDate = ViewBindings.findChildViewById(rootView, id);
      if (columnItemDate == null) {
        break missingId;
      }

      id = R.id.column_item_following;
      JalrefenTextView columnItemFollowing = ViewBindings.findChildViewById(rootView, id);
      if (columnItemFollowing == null) {
        break missingId;
      }

      id = R.id.column_item_title;
      JalrefenTextView columnItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnItemTitle == null) {
        break missingId;
      }

      id = R.id.item_author_column_list_content_area;
      RelativeLayout itemAuthorColumnListContentArea = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnListContentArea == null) {
        break missingId;
      }

      id = R.id.item_author_column_list_content_clickable;
      RelativeLayout itemAuthorColumnListContentClickable = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnListContentClickable == null) {
        break missingId;
      }

      id = R.id.item_author_column_list_photo;
      ImageView itemAuthorColumnListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnListPhoto == null) {
        break missingId;
      }

      id = R.id.item_author_column_list_photo_clickable;
      View itemAuthorColumnListPhotoClickable = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnListPhotoClickable == null) {
        break missingId;
      }

      // The root itself is exposed as a field; a root that is not a RelativeLayout throws
      // ClassCastException here, only after every child lookup has succeeded.
      RelativeLayout itemAuthorColumnListRoot = (RelativeLayout) rootView;

      return new ItemAuthorColumnListBinding((RelativeLayout) rootView, columnItemAuthor,
          columnItemDate, columnItemFollowing, columnItemTitle, itemAuthorColumnListContentArea,
          itemAuthorColumnListContentClickable, itemAuthorColumnListPhoto,
          itemAuthorColumnListPhotoClickable, itemAuthorColumnListRoot);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
