/*
 * Binds the fragment_pray_list layout: a LinearLayout root holding an ad container and a list.
 * Callers inflate or bind once and then read the two public fields. Because the fields are final,
 * a new binding is needed whenever the view tree is re-created.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentPrayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * Non-null after construction, because bind throws rather than pass a missing view to the
   * constructor.
   */
  @NonNull
  public final RecyclerView prayRecyclerview;

  private FragmentPrayListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adViewContainer, @NonNull RecyclerView prayRecyclerview) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.prayRecyclerview = prayRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pray_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad_view_container ID also appears in other layouts of this package, but the lookup
      // searches only under this rootView, so it resolves to this layout's copy.
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.pray_recyclerview;
      RecyclerView prayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (prayRecyclerview == null) {
        break missingId;
      }

      return new FragmentPrayListBinding((LinearLayout) rootView, adViewContainer, prayRecyclerview);
    }
    // Example: a layout with ad_view_container but no pray_recyclerview leaves id at
    // R.id.pray_recyclerview, so the message ends in id/pray_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
