/*
 * Binds the item_column_offline layout: a LinearLayout root holding an info box RelativeLayout
 * with its close ImageView and JalrefenTextView, plus a Switch widget from the com.rey.material
 * library. inflate builds the tree and calls bind, which resolves the four children in order and
 * throws for the first one absent. The binding only holds references and sets no listeners or text
 * itself.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemColumnOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemColumnOfflineInfoBox;

  @NonNull
  public final ImageView itemColumnOfflineInfoBoxClose;

  @NonNull
  public final JalrefenTextView itemColumnOfflineInfoBoxText;

  /**
   * This Switch is com.rey.material.widget.Switch, not the platform android.widget.Switch, so its
   * API follows that library.
   */
  @NonNull
  public final Switch itemColumnOfflineSwitch;

  /**
   * Stores the four children and the root as given; bind is its only caller.
   */
  private ItemColumnOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemColumnOfflineInfoBox,
      @NonNull ImageView itemColumnOfflineInfoBoxClose,
      @NonNull JalrefenTextView itemColumnOfflineInfoBoxText,
      @NonNull Switch itemColumnOfflineSwitch) {
    this.rootView = rootView;
    this.itemColumnOfflineInfoBox = itemColumnOfflineInfoBox;
    this.itemColumnOfflineInfoBoxClose = itemColumnOfflineInfoBoxClose;
    this.itemColumnOfflineInfoBoxText = itemColumnOfflineInfoBoxText;
    this.itemColumnOfflineSwitch = itemColumnOfflineSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout root; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.item_column_offline, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order info box, close image, text, switch; a break keeps the failing ID
    // in id.
    missingId: {
      id = R.id.item_column_offline_info_box;
      RelativeLayout itemColumnOfflineInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (itemColumnOfflineInfoBox == null) {
        break missingId;
      }

      id = R.id.item_column_offline_info_box_close;
      ImageView itemColumnOfflineInfoBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (itemColumnOfflineInfoBoxClose == null) {
        break missingId;
      }

      id = R.id.item_column_offline_info_box_text;
      JalrefenTextView itemColumnOfflineInfoBoxText = ViewBindings.findChildViewById(rootView, id);
      if (itemColumnOfflineInfoBoxText == null) {
        break missingId;
      }

      id = R.id.item_column_offline_switch;
      // A view with this ID that is not the library Switch throws ClassCastException on this
      // assignment.
      Switch itemColumnOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemColumnOfflineSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all four children are found.
      return new ItemColumnOfflineBinding((LinearLayout) rootView, itemColumnOfflineInfoBox,
          itemColumnOfflineInfoBoxClose, itemColumnOfflineInfoBoxText, itemColumnOfflineSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
