/*
 * Binds the item_feed_news_big layout, a CardView root holding one HContentCardView with the id
 * bigNews_contentCard. The inflate overloads delegate to bind, which finds that card, checks it
 * for null, and stores it with the root. A root without the card causes a NullPointerException
 * carrying the card's resource name.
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

import jalrefen.HContentCardView;
import jalrefen.mobil.android.R;

public final class ItemFeedNewsBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HContentCardView bigNewsContentCard;

  private ItemFeedNewsBigBinding(@NonNull CardView rootView,
      @NonNull HContentCardView bigNewsContentCard) {
    this.rootView = rootView;
    this.bigNewsContentCard = bigNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the item root as the return value. When attachToParent is true, the root
    // is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_feed_news_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigNews_contentCard;
      HContentCardView bigNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (bigNewsContentCard == null) {
        break missingId;
      }

      // Both the root cast to CardView and the child's type are enforced at run time, so a layout
      // change to either throws ClassCastException.
      return new ItemFeedNewsBigBinding((CardView) rootView, bigNewsContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
