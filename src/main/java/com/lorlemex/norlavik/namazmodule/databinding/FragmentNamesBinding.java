/*
 * Holds the single list view of the fragment_names layout and the layout's LinearLayout root,
 * found once when the binding is built. Both inflate overloads funnel into bind, so the lookup and
 * its failure rule live in one place.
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

public final class FragmentNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView namesRecyclerview;

  private FragmentNamesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView namesRecyclerview) {
    this.rootView = rootView;
    this.namesRecyclerview = namesRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.names_recyclerview;
      RecyclerView namesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (namesRecyclerview == null) {
        break missingId;
      }

      return new FragmentNamesBinding((LinearLayout) rootView, namesRecyclerview);
    }
    // Reached only through break; getResourceName turns the int ID into a readable
    // "package:id/name" string, for example one ending in id/names_recyclerview, so the
    // NullPointerException names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
