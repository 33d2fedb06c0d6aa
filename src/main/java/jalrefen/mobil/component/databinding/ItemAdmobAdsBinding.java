/*
 * Binds an ad item layout whose LinearLayout root holds a nested LinearLayout and a refresh
 * Button. Either inflate overload ends in bind, which resolves both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemAdmobAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Button btnRefresh;

  private ItemAdmobAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull Button btnRefresh) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdmobAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment happens through addView, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_admob_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobAdsBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemAdmobAdsBinding((LinearLayout) rootView, adLayout, btnRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
