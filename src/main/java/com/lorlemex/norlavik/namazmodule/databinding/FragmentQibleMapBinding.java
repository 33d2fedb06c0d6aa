/*
 * Binds the fragment_qible_map layout, whose only required child is a FragmentContainerView with
 * id map. inflate builds the tree and hands it to bind, which either returns the binding or throws
 * a NullPointerException naming map when it is absent.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentQibleMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  private FragmentQibleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQibleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQibleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand below, so bind always
    // receives the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qible_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQibleMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentQibleMapBinding((ConstraintLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
