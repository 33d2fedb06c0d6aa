/*
 * Gives typed access to the two children of the item_author_show_more layout, a RelativeLayout and
 * a JalrefenTextView, under a LinearLayout root. inflate builds the view tree from the layout and
 * hands it to bind, which looks up both children by ID and throws if either is absent.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemAuthorShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authorFooterAllAuthors;

  @NonNull
  public final JalrefenTextView authorFooterShowOlders;

  /**
   * Only reachable through bind; the references are kept as passed.
   */
  private ItemAuthorShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authorFooterAllAuthors,
      @NonNull JalrefenTextView authorFooterShowOlders) {
    this.rootView = rootView;
    this.authorFooterAllAuthors = authorFooterAllAuthors;
    this.authorFooterShowOlders = authorFooterShowOlders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached to yet;
    // attaching, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorShowMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that child's ID, for the error below.
    missingId: {
      id = R.id.author_footer_all_authors;
      RelativeLayout authorFooterAllAuthors = ViewBindings.findChildViewById(rootView, id);
      if (authorFooterAllAuthors == null) {
        break missingId;
      }

      id = R.id.author_footer_show_olders;
      JalrefenTextView authorFooterShowOlders = ViewBindings.findChildViewById(rootView, id);
      if (authorFooterShowOlders == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both children are found.
      return new ItemAuthorShowMoreBinding((LinearLayout) rootView, authorFooterAllAuthors,
          authorFooterShowOlders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
