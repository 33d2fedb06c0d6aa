/*
 * Binds the views of the drawer_header layout to typed fields under a LinearLayout root: a close
 * icon, an action bar layout, a trend list, a category list, a trend item layout and a category
 * title. Both inflate overloads end in bind, which needs all six children before the private
 * constructor runs. Callers take the root from getRoot and work with the public fields, for
 * example to attach adapters to the two RecyclerViews.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final LinearLayout headerActionBar;

  @NonNull
  public final RecyclerView recyclerTrend;

  @NonNull
  public final RecyclerView recyclerViewDrawerCategory;

  @NonNull
  public final LinearLayout trendItemLayout;

  @NonNull
  public final TextView txtDrawerCategoryTitle;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDrawer,
      @NonNull LinearLayout headerActionBar, @NonNull RecyclerView recyclerTrend,
      @NonNull RecyclerView recyclerViewDrawerCategory, @NonNull LinearLayout trendItemLayout,
      @NonNull TextView txtDrawerCategoryTitle) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.headerActionBar = headerActionBar;
    this.recyclerTrend = recyclerTrend;
    this.recyclerViewDrawerCategory = recyclerViewDrawerCategory;
    this.trendItemLayout = trendItemLayout;
    this.txtDrawerCategoryTitle = txtDrawerCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root comes back directly and parent supplies only
    // layout parameters. The root is added afterwards when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The six lookups run in declaration order, and id keeps the current one. When more than one
    // view is absent, only the first in this order is reported.
    missingId: {
      id = R.id.closeDrawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.headerActionBar;
      LinearLayout headerActionBar = ViewBindings.findChildViewById(rootView, id);
      if (headerActionBar == null) {
        break missingId;
      }

      id = R.id.recyclerTrend;
      RecyclerView recyclerTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrend == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawerCategory;
      RecyclerView recyclerViewDrawerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerCategory == null) {
        break missingId;
      }

      id = R.id.trendItemLayout;
      LinearLayout trendItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendItemLayout == null) {
        break missingId;
      }

      id = R.id.txtDrawerCategoryTitle;
      TextView txtDrawerCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerCategoryTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six children are found, so a wrong root
      // type throws ClassCastException rather than the NullPointerException below.
      return new DrawerHeaderBinding((LinearLayout) rootView, closeDrawer, headerActionBar,
          recyclerTrend, recyclerViewDrawerCategory, trendItemLayout, txtDrawerCategoryTitle);
    }
    // For example, if trendItemLayout is absent, id holds R.id.trendItemLayout and
    // txtDrawerCategoryTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
