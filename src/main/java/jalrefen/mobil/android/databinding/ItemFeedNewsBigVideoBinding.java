/*
 * Binds the item_feed_news_big_video layout, which reuses the id bigNews_contentCard but expects
 * an HVideoContentCardView there. Inflation goes through bind, which finds that single child,
 * refuses a null result, and stores the child and the CardView root in final fields. Callers then
 * reach the card through bigNewsContentCard and attach the root obtained from getRoot.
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

import jalrefen.HVideoContentCardView;
import jalrefen.mobil.android.R;

public final class ItemFeedNewsBigVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HVideoContentCardView bigNewsContentCard;

  private ItemFeedNewsBigVideoBinding(@NonNull CardView rootView,
      @NonNull HVideoContentCardView bigNewsContentCard) {
    this.rootView = rootView;
    this.bigNewsContentCard = bigNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_news_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigNews_contentCard;
      // findChildViewById is generic, so the assignment adds a run-time cast. A view of another
      // type under this id throws ClassCastException instead of returning null.
      HVideoContentCardView bigNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (bigNewsContentCard == null) {
        break missingId;
      }

      return new ItemFeedNewsBigVideoBinding((CardView) rootView, bigNewsContentCard);
    }
    // Reached only through the break above, so id always holds bigNews_contentCard here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
