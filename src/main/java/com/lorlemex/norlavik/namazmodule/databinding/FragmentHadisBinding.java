/*
 * Wraps fragment_hadis, whose one required child is a RecyclerView under a LinearLayout root;
 * inflate builds the layout and bind resolves that child or throws.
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

public final class FragmentHadisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hadisRecyclerview;

  private FragmentHadisBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hadisRecyclerview) {
    this.rootView = rootView;
    this.hadisRecyclerview = hadisRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching with a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hadis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadisBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either fills the field or breaks to the error path.
    missingId: {
      id = R.id.hadis_recyclerview;
      RecyclerView hadisRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hadisRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentHadisBinding((LinearLayout) rootView, hadisRecyclerview);
    }
    // Names hadis_recyclerview in the message when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
