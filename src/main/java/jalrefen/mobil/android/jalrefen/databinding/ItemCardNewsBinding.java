/*
 * Exposes the MaterialCardView, its ImageView and its TextView from the item_card_news layout,
 * whose root is a FrameLayout. inflate creates the tree and passes it to bind. bind finds the
 * three children in order and raises a NullPointerException naming the first missing ID; otherwise
 * it builds the binding around those references.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemCardNewsBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed only through getRoot and not as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView newsCard;

  @NonNull
  public final ImageView newsCardImage;

  @NonNull
  public final TextView newsCardTitle;

  private ItemCardNewsBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView newsCard,
      @NonNull ImageView newsCardImage, @NonNull TextView newsCardTitle) {
    this.rootView = rootView;
    this.newsCard = newsCard;
    this.newsCardImage = newsCardImage;
    this.newsCardTitle = newsCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind always receives the layout's root; the optional parent only shapes
    // its layout params here.
    View root = inflater.inflate(R.layout.item_card_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // newsCard is checked first, then newsCardImage, then newsCardTitle; when several are absent,
    // only the first in that order appears in the error.
    missingId: {
      id = R.id.newsCard;
      MaterialCardView newsCard = ViewBindings.findChildViewById(rootView, id);
      if (newsCard == null) {
        break missingId;
      }

      id = R.id.newsCardImage;
      ImageView newsCardImage = ViewBindings.findChildViewById(rootView, id);
      if (newsCardImage == null) {
        break missingId;
      }

      id = R.id.newsCardTitle;
      TextView newsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCardTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, not the
      // missing-view error.
      return new ItemCardNewsBinding((FrameLayout) rootView, newsCard, newsCardImage,
          newsCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
