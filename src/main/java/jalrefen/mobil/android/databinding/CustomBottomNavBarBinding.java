/*
 * Binding for the custom bottom bar layout. inflate builds the tree, and bind finds the one
 * BottomNavigationView under a FrameLayout root. If that view is absent, bind throws an exception
 * that names its id.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jalrefen.mobil.android.R;

/**
 * Holds the views of R.layout.custom_bottom_nav_bar, the bar that CustomBottomNavBarView inflates into itself.
 */
public final class CustomBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Private, so an instance exists only after bind has found the navigation view.
   */
  private CustomBottomNavBarBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout root comes back, then added to the parent by
    // hand. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.custom_bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavBarBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out of this block when the view is absent, leaving id set for the
    // error message.
    missingId: {
      id = R.id.bottomNavigationView;
      // Searches the root's descendants, not the root itself, so the navigation view must be
      // inside the FrameLayout.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new CustomBottomNavBarBinding((FrameLayout) rootView, bottomNavigationView);
    }
    // The exception names the missing view by resource name, for example
    // "...:id/bottomNavigationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
