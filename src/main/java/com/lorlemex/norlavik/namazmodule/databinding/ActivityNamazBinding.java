/*
 * Ties the views of the activity_namaz layout to typed fields, so callers reach them without their
 * own lookups. Callers either call inflate, which builds the layout and passes its root to bind,
 * or call bind on a root they already hold. bind finds each required view and hands the toolbar
 * subtree to its own binding; only then does the private constructor run, so every instance holds
 * all five references. The root must be a LinearLayout, and a missing child ends in a
 * NullPointerException that names the first absent id.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ActivityNamazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialTextView connectionFailTextview;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Holds a nested binding built from the toolbar view rather than the view itself, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarKibleBinding toolbar;

  private ActivityNamazBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialTextView connectionFailTextview, @NonNull FragmentContainerView fragmentContainerView, @NonNull LayoutToolbarKibleBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.connectionFailTextview = connectionFailTextview;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it; attaching happens just below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_namaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamazBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches the root's descendants, not the root itself; if rootView is not
      // a ViewGroup, this first lookup already comes back null and bottom_navigation is reported.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.connection_fail_textview;
      MaterialTextView connectionFailTextview = ViewBindings.findChildViewById(rootView, id);
      if (connectionFailTextview == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound; an exception thrown from that bind
      // propagates as-is and never reaches the missing-id message below.
      LayoutToolbarKibleBinding binding_toolbar = LayoutToolbarKibleBinding.bind(toolbar);

      return new ActivityNamazBinding((LinearLayout) rootView, bottomNavigation, connectionFailTextview, fragmentContainerView, binding_toolbar);
    }
    // getResourceName turns the integer id into its resource name, so the message shows the name
    // and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
