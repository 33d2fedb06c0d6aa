/*
 * Holds typed references to the views of the search_result_card_view layout, whose root is a
 * ConstraintLayout. inflate builds that layout and hands the root to bind. bind finds four
 * children by id, and it fills one more field, searchResultRootView, from the root itself. It
 * throws on the first child id it cannot find.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class SearchResultCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchResultCardView;

  @NonNull
  public final ImageView searchResultImage;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than by a
   * lookup. getRoot and this field therefore return one view.
   */
  @NonNull
  public final ConstraintLayout searchResultRootView;

  @NonNull
  public final TextView searchResultTag;

  @NonNull
  public final TextView searchResultTitle;

  private SearchResultCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchResultCardView, @NonNull ImageView searchResultImage,
      @NonNull ConstraintLayout searchResultRootView, @NonNull TextView searchResultTag,
      @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.searchResultCardView = searchResultCardView;
    this.searchResultImage = searchResultImage;
    this.searchResultRootView = searchResultRootView;
    this.searchResultTag = searchResultTag;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id holding that view's
    // id.
    missingId: {
      id = R.id.search_result_cardView;
      CardView searchResultCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCardView == null) {
        break missingId;
      }

      id = R.id.search_result_image;
      ImageView searchResultImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImage == null) {
        break missingId;
      }

      // No null check is needed here because rootView is the argument itself. Since id is not
      // changed on this line, a later failure still reports the id of the lookup that failed.
      ConstraintLayout searchResultRootView = (ConstraintLayout) rootView;

      id = R.id.search_result_tag;
      TextView searchResultTag = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTag == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // The root is cast once here and once above. Both casts need the layout root to be a
      // ConstraintLayout.
      return new SearchResultCardViewBinding((ConstraintLayout) rootView, searchResultCardView,
          searchResultImage, searchResultRootView, searchResultTag, searchResultTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
