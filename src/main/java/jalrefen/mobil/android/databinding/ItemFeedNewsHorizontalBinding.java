/*
 * Binds the item_feed_news_horizontal layout, a LinearLayout root containing one
 * HHorizontalContentCardView with the id newsHorizontal_contentCard. Both inflate overloads pass
 * the inflated root to bind, which finds the card and stores it with the root. Each binding
 * exposes the same views for its whole life, since the fields are final and set only in the
 * private constructor.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HHorizontalContentCardView;
import jalrefen.mobil.android.R;

public final class ItemFeedNewsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHorizontalContentCardView newsHorizontalContentCard;

  private ItemFeedNewsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull HHorizontalContentCardView newsHorizontalContentCard) {
    this.rootView = rootView;
    this.newsHorizontalContentCard = newsHorizontalContentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, and only when asked. So the
    // return value is the item root even when a parent is given.
    View root = inflater.inflate(R.layout.item_feed_news_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsHorizontal_contentCard;
      // A null result means no view with this id exists under the root. The label break then
      // reports the id instead of building a binding.
      HHorizontalContentCardView newsHorizontalContentCard = ViewBindings.findChildViewById(rootView, id);
      if (newsHorizontalContentCard == null) {
        break missingId;
      }

      return new ItemFeedNewsHorizontalBinding((LinearLayout) rootView, newsHorizontalContentCard);
    }
    // getResourceName gives the full resource name of the missing id, which the message appends to
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
