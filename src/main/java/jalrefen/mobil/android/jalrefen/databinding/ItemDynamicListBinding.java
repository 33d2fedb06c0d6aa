/*
 * Binds item_dynamic_list, a RelativeLayout row with a JalrefenTextView and two CoreCheckView
 * instances, one under the check ID and one under the tick ID. bind finds check, text and tick in
 * that order and returns the binding only when all three exist. The first absent ID stops the
 * search and is named in a NullPointerException.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.utils.customviews.CoreCheckView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemDynamicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both check fields share the CoreCheckView type, so the layout IDs alone decide which view
   * lands in itemDynamicListCheck and which in itemDynamicListTick.
   */
  @NonNull
  public final CoreCheckView itemDynamicListCheck;

  @NonNull
  public final JalrefenTextView itemDynamicListText;

  @NonNull
  public final CoreCheckView itemDynamicListTick;

  private ItemDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull CoreCheckView itemDynamicListCheck, @NonNull JalrefenTextView itemDynamicListText,
      @NonNull CoreCheckView itemDynamicListTick) {
    this.rootView = rootView;
    this.itemDynamicListCheck = itemDynamicListCheck;
    this.itemDynamicListText = itemDynamicListText;
    this.itemDynamicListTick = itemDynamicListTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself. With attachToParent true
    // it is then added to parent, which must not be null for that call.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      CoreCheckView itemDynamicListCheck = ViewBindings.findChildViewById(rootView, R.id.item_dynamic_list_check);
      if (itemDynamicListCheck == null) {
        id = R.id.item_dynamic_list_check;
        break missingId;
      }
      JalrefenTextView itemDynamicListText = ViewBindings.findChildViewById(rootView, R.id.item_dynamic_list_text);
      if (itemDynamicListText == null) {
        id = R.id.item_dynamic_list_text;
        break missingId;
      }
      // The tick is looked up last, so a layout lacking both the check and the tick reports only
      // the check ID.
      CoreCheckView itemDynamicListTick = ViewBindings.findChildViewById(rootView, R.id.item_dynamic_list_tick);
      if (itemDynamicListTick == null) {
        id = R.id.item_dynamic_list_tick;
        break missingId;
      }
      return new ItemDynamicListBinding((RelativeLayout) rootView, itemDynamicListCheck,
          itemDynamicListText, itemDynamicListTick);
    }
    // getResourceName maps the int ID to its full name, so the message shows the layout's ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
