/*
 * Binds the item_ad_size_custom_ad layout: a CardView root containing one HContentCardView found
 * by ID. inflate produces the root and passes it to bind, which returns the holder only if that
 * child exists.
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

public final class ItemAdSizeCustomAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HContentCardView nativeAdView;

  private ItemAdSizeCustomAdBinding(@NonNull CardView rootView,
      @NonNull HContentCardView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_size_custom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSizeCustomAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is one required child, so the labeled block has a single exit. A missing
      // nativeAdView goes straight to the throw, with this ID in the message.
      id = R.id.nativeAdView;
      HContentCardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The CardView cast comes after the lookup, so a missing child is reported before a wrong
      // root type would be.
      return new ItemAdSizeCustomAdBinding((CardView) rootView, nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
