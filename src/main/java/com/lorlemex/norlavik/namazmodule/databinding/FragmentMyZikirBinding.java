/*
 * Gives typed references to two MaterialButtons, a LinearLayout and a RecyclerView in the
 * fragment_my_zikir layout, whose root is a ConstraintLayout. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up the four children in a fixed order and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentMyZikirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addZikirButton;

  /**
   * Second MaterialButton; it shares a type with addZikirButton and is told apart only by the id
   * add_zikir_button_empty, so each click listener must go on the intended field.
   */
  @NonNull
  public final MaterialButton addZikirButtonEmpty;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with all four references checked as non-null.
   */
  private FragmentMyZikirBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addZikirButton, @NonNull MaterialButton addZikirButtonEmpty,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addZikirButton = addZikirButton;
    this.addZikirButtonEmpty = addZikirButtonEmpty;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZikirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_zikir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZikirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still set to the failed lookup. For example, a missing
    // empty_layout stops there and reports that id; recycler_view is never searched.
    missingId: {
      id = R.id.add_zikir_button;
      MaterialButton addZikirButton = ViewBindings.findChildViewById(rootView, id);
      if (addZikirButton == null) {
        break missingId;
      }

      id = R.id.add_zikir_button_empty;
      MaterialButton addZikirButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addZikirButtonEmpty == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This id is recycler_view. It is a different resource from recyclerView in the
      // fragment_more binding, so the two bindings do not share an id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMyZikirBinding((ConstraintLayout) rootView, addZikirButton,
          addZikirButtonEmpty, emptyLayout, recyclerView);
    }
    // getResourceName turns the failed numeric id into its readable name, which is then appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
