/*
 * Binds the league selector element layout: a RelativeLayout root with one required
 * JalrefenTextView. inflate creates item_league_selector_element and calls bind. bind finds the
 * text view among the root's descendants; if it is absent, bind throws a NullPointerException
 * naming its ID.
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

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemLeagueSelectorElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.video_category_tab_item_name inside item_league_selector_element.
   */
  @NonNull
  public final JalrefenTextView videoCategoryTabItemName;

  private ItemLeagueSelectorElementBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView videoCategoryTabItemName) {
    this.rootView = rootView;
    this.videoCategoryTabItemName = videoCategoryTabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueSelectorElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSelectorElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true. A
    // null parent combined with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_league_selector_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSelectorElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      JalrefenTextView videoCategoryTabItemName = ViewBindings.findChildViewById(rootView, R.id.video_category_tab_item_name);
      if (videoCategoryTabItemName == null) {
        id = R.id.video_category_tab_item_name;
        break missingId;
      }
      // The root cast happens only after the lookup succeeds. A wrong root type with the child
      // missing therefore reports the missing ID, not a ClassCastException.
      return new ItemLeagueSelectorElementBinding((RelativeLayout) rootView,
          videoCategoryTabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
