/*
 * Wraps the item_feed_astrology layout, whose CardView root must contain one
 * HAstrologyContentCardView under the id astrologyNews_contentCard. Both inflate overloads inflate
 * the layout and pass the root to bind, which looks the card up once and stores it in a final
 * field. If the card is absent, bind throws a NullPointerException instead of returning a binding
 * with a null field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HAstrologyContentCardView;
import jalrefen.mobil.android.R;

public final class ItemFeedAstrologyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HAstrologyContentCardView astrologyNewsContentCard;

  private ItemFeedAstrologyBinding(@NonNull CardView rootView,
      @NonNull HAstrologyContentCardView astrologyNewsContentCard) {
    this.rootView = rootView;
    this.astrologyNewsContentCard = astrologyNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the card root itself rather than parent. Manual attachment follows
    // only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.item_feed_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAstrologyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.astrologyNews_contentCard;
      HAstrologyContentCardView astrologyNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (astrologyNewsContentCard == null) {
        break missingId;
      }

      return new ItemFeedAstrologyBinding((CardView) rootView, astrologyNewsContentCard);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
