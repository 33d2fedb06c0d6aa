/*
 * Collects four views of the fragment_nearest_mosques layout under a ConstraintLayout root: a
 * location image button, a fragment container, a list and a Material button. The inflate overloads
 * only create the view tree. bind performs every lookup in a fixed order and returns a holder only
 * when all four are present; otherwise it throws with the missing ID.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentNearestMosquesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton getLocationButton;

  /**
   * A container for a child fragment; the binding only references it, and nothing here places a
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView mosquesRecyclerView;

  @NonNull
  public final MaterialButton showListButton;

  private FragmentNearestMosquesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton getLocationButton, @NonNull FragmentContainerView map, @NonNull RecyclerView mosquesRecyclerView, @NonNull MaterialButton showListButton) {
    this.rootView = rootView;
    this.getLocationButton = getLocationButton;
    this.map = map;
    this.mosquesRecyclerView = mosquesRecyclerView;
    this.showListButton = showListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearestMosquesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestMosquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearest_mosques, parent, false);
    // addView uses the layout params the inflater already built from this same parent, because
    // that parent was passed to inflate above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearestMosquesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both map and showListButton were absent, the
      // exception would report map, the first one checked.
      id = R.id.getLocationButton;
      ImageButton getLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (getLocationButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mosquesRecyclerView;
      RecyclerView mosquesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mosquesRecyclerView == null) {
        break missingId;
      }

      id = R.id.showListButton;
      MaterialButton showListButton = ViewBindings.findChildViewById(rootView, id);
      if (showListButton == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout, matching getRoot's return
      // type; any other root type fails here with ClassCastException.
      return new FragmentNearestMosquesBinding((ConstraintLayout) rootView, getLocationButton, map, mosquesRecyclerView, showListButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
