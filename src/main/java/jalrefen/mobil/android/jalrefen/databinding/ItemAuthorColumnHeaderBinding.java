/*
 * Binds the item_author_column_header layout: a RelativeLayout root with a JalrefenTextView, a
 * LinearLayout and two child views that are wrapped by other binding classes. inflate builds the
 * tree and passes it to bind, which finds each child by id. For the two wrapped children, bind
 * hands the found View to that class's own bind and stores the resulting binding rather than the
 * View. The private constructor runs only after all four children are found.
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

public final class ItemAuthorColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView authorHeaderName;

  @NonNull
  public final LinearLayout itemAuthorColumnHeaderHeader;

  /**
   * A nested binding object, not a View; callers reach the card's views through it.
   */
  @NonNull
  public final ItemAuthorColumnListBinding itemAuthorColumnHeaderHeaderCard;

  @NonNull
  public final AuthorFollowBoxBinding itemAuthorColumnHeaderHeaderFollow;

  private ItemAuthorColumnHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView authorHeaderName, @NonNull LinearLayout itemAuthorColumnHeaderHeader,
      @NonNull ItemAuthorColumnListBinding itemAuthorColumnHeaderHeaderCard,
      @NonNull AuthorFollowBoxBinding itemAuthorColumnHeaderHeaderFollow) {
    this.rootView = rootView;
    this.authorHeaderName = authorHeaderName;
    this.itemAuthorColumnHeaderHeader = itemAuthorColumnHeaderHeader;
    this.itemAuthorColumnHeaderHeaderCard = itemAuthorColumnHeaderHeaderCard;
    this.itemAuthorColumnHeaderHeaderFollow = itemAuthorColumnHeaderHeaderFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout context; attaching with addView afterwards keeps the
    // return value the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_author_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorColumnHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The order is name, header, card, follow, and id is set before each lookup, so a break
    // reports the first absent one. For example, with header and follow both gone, the message
    // names item_author_column_header_header.
    missingId: {
      id = R.id.author_header_name;
      JalrefenTextView authorHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (authorHeaderName == null) {
        break missingId;
      }

      id = R.id.item_author_column_header_header;
      LinearLayout itemAuthorColumnHeaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnHeaderHeader == null) {
        break missingId;
      }

      id = R.id.item_author_column_header_header_card;
      // Typed as View since it is passed straight to ItemAuthorColumnListBinding.bind rather than
      // stored.
      View itemAuthorColumnHeaderHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnHeaderHeaderCard == null) {
        break missingId;
      }
      // The card is bound before the follow box is looked up, so anything thrown by this nested
      // bind comes ahead of the follow check.
      ItemAuthorColumnListBinding binditemAuthorColumnHeaderHeaderCard = ItemAuthorColumnListBinding.bind(itemAuthorColumnHeaderHeaderCard);

      id = R.id.item_author_column_header_header_follow;
      View itemAuthorColumnHeaderHeaderFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorColumnHeaderHeaderFollow == null) {
        break missingId;
      }
      AuthorFollowBoxBinding binditemAuthorColumnHeaderHeaderFollow = AuthorFollowBoxBinding.bind(itemAuthorColumnHeaderHeaderFollow);

      // The root must be a RelativeLayout; this cast runs only after both nested bindings are
      // built.
      return new ItemAuthorColumnHeaderBinding((RelativeLayout) rootView, authorHeaderName,
          itemAuthorColumnHeaderHeader, binditemAuthorColumnHeaderHeaderCard,
          binditemAuthorColumnHeaderHeaderFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
