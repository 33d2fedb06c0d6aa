/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, so the binding carries
 * only the root. inflate builds the view tree, and bind wraps the root without any id lookups.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.R;

public final class FragmentEGazeteArchiveNewspapersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEGazeteArchiveNewspapersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_e_gazete_archive_newspapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here, and any FrameLayout
    // root passes whatever its children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    return new FragmentEGazeteArchiveNewspapersBinding((FrameLayout) rootView);
  }
}
