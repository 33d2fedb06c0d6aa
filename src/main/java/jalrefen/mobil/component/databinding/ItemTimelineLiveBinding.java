/*
 * Wraps the item_timeline_live layout, a ConstraintLayout root around one RecyclerView. The
 * inflate overloads build the tree and call bind. bind looks up that RecyclerView and either
 * returns a binding holding both views or throws an exception naming the missing ID.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemTimelineLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView timelineLiveRecyclerView;

  private ItemTimelineLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timelineLiveRecyclerView) {
    this.rootView = rootView;
    this.timelineLiveRecyclerView = timelineLiveRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which bind requires; the parent only lends layout params.
    View root = inflater.inflate(R.layout.item_timeline_live, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, any missing-view message names timelineLive_recyclerView.
      id = R.id.timelineLive_recyclerView;
      RecyclerView timelineLiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineLiveRecyclerView == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root of another class raises ClassCastException
      // instead of the missing-view exception.
      return new ItemTimelineLiveBinding((ConstraintLayout) rootView, timelineLiveRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
