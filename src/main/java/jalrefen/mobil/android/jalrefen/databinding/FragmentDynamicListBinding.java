/*
 * Binds the fragment_dynamic_list layout to ten typed child-view fields plus its RelativeLayout
 * root. The inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind looks each child up by id in field order and calls the private constructor only when all
 * ten are present. Callers then use the public final fields directly instead of searching the
 * tree, and getRoot returns the same root that bind received.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ProgressView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView dynamicListBack;

  @NonNull
  public final JalrefenTextView dynamicListCityname;

  /**
   * Typed as the com.rey.material ProgressView, so the layout must declare that class under
   * dynamic_list_cityname_loading or bind fails on the cast.
   */
  @NonNull
  public final ProgressView dynamicListCitynameLoading;

  @NonNull
  public final LinearLayout dynamicListHeaderArea;

  @NonNull
  public final LinearLayout dynamicListIndexArea;

  @NonNull
  public final ListView dynamicListList;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is one of the children bind
   * searches for, not the root itself.
   */
  @NonNull
  public final RelativeLayout dynamicListTop;

  @NonNull
  public final JalrefenTextView dynamicListTopSave;

  /**
   * Typed as plain View, so any view class under dynamic_list_top_shadow is accepted; the same
   * holds for listItemSelectionHeaderAreaShadow.
   */
  @NonNull
  public final View dynamicListTopShadow;

  @NonNull
  public final View listItemSelectionHeaderAreaShadow;

  private FragmentDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView dynamicListBack, @NonNull JalrefenTextView dynamicListCityname,
      @NonNull ProgressView dynamicListCitynameLoading,
      @NonNull LinearLayout dynamicListHeaderArea, @NonNull LinearLayout dynamicListIndexArea,
      @NonNull ListView dynamicListList, @NonNull RelativeLayout dynamicListTop,
      @NonNull JalrefenTextView dynamicListTopSave, @NonNull View dynamicListTopShadow,
      @NonNull View listItemSelectionHeaderAreaShadow) {
    this.rootView = rootView;
    this.dynamicListBack = dynamicListBack;
    this.dynamicListCityname = dynamicListCityname;
    this.dynamicListCitynameLoading = dynamicListCitynameLoading;
    this.dynamicListHeaderArea = dynamicListHeaderArea;
    this.dynamicListIndexArea = dynamicListIndexArea;
    this.dynamicListList = dynamicListList;
    this.dynamicListTop = dynamicListTop;
    this.dynamicListTopSave = dynamicListTopSave;
    this.dynamicListTopShadow = dynamicListTopShadow;
    this.listItemSelectionHeaderAreaShadow = listItemSelectionHeaderAreaShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent lets it build layout
    // params, and the manual addView below attaches only when asked. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, so each id is matched anywhere below
      // the root rather than only among its direct children.
      id = R.id.dynamic_list_back;
      JalrefenTextView dynamicListBack = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListBack == null) {
        break missingId;
      }

      id = R.id.dynamic_list_cityname;
      JalrefenTextView dynamicListCityname = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListCityname == null) {
        break missingId;
      }

      id = R.id.dynamic_list_cityname_loading;
      ProgressView dynamicListCitynameLoading = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListCitynameLoading == null) {
        break missingId;
      }

      id = R.id.dynamic_list_header_area;
      LinearLayout dynamicListHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListHeaderArea == null) {
        break missingId;
      }

      id = R.id.dynamic_list_index_area;
      LinearLayout dynamicListIndexArea = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListIndexArea == null) {
        break missingId;
      }

      id = R.id.dynamic_list_list;
      ListView dynamicListList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListList == null) {
        break missingId;
      }

      id = R.id.dynamic_list_top;
      RelativeLayout dynamicListTop = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListTop == null) {
        break missingId;
      }

      id = R.id.dynamic_list_top_save;
      JalrefenTextView dynamicListTopSave = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListTopSave == null) {
        break missingId;
      }

      id = R.id.dynamic_list_top_shadow;
      View dynamicListTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListTopShadow == null) {
        break missingId;
      }

      id = R.id.list_item_selection_header_area_shadow;
      View listItemSelectionHeaderAreaShadow = ViewBindings.findChildViewById(rootView, id);
      if (listItemSelectionHeaderAreaShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root class throws
      // ClassCastException even though all ten lookups passed.
      return new FragmentDynamicListBinding((RelativeLayout) rootView, dynamicListBack,
          dynamicListCityname, dynamicListCitynameLoading, dynamicListHeaderArea,
          dynamicListIndexArea, dynamicListList, dynamicListTop, dynamicListTopSave,
          dynamicListTopShadow, listItemSelectionHeaderAreaShadow);
    }
    // This is reached only through a break, so id holds the failing lookup. For example, a layout
    // without dynamic_list_index_area ends here after four successful lookups, with id set to that
    // fifth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
