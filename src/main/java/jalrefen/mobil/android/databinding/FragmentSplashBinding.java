/*
 * Gives typed access to the views of the fragment_splash layout. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child by ID and builds the holder only when all are
 * present; otherwise it throws, naming the first one missing.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashConstraintLayout;

  @NonNull
  public final ImageView splashImageViewLogo;

  @NonNull
  public final ProgressBar splashProgressBar;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashConstraintLayout, @NonNull ImageView splashImageViewLogo,
      @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.splashConstraintLayout = splashConstraintLayout;
    this.splashImageViewLogo = splashImageViewLogo;
    this.splashProgressBar = splashProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. id still holds the ID that
    // failed, so the message names that view.
    missingId: {
      // The root itself is the splash constraint layout, so it is cast rather than searched for. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout splashConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.splash_imageView_logo;
      ImageView splashImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashImageViewLogo == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, splashConstraintLayout,
          splashImageViewLogo, splashProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
