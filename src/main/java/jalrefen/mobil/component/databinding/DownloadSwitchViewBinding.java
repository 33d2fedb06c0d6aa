/*
 * Binds a layout whose ConstraintLayout root holds one SwitchCompat. Both inflate methods inflate
 * it and pass the root to bind, which finds the switch by id or throws a NullPointerException
 * naming that id.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class DownloadSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat downloadSwitch;

  private DownloadSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat downloadSwitch) {
    this.rootView = rootView;
    this.downloadSwitch = downloadSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.download_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSwitchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.download_switch;
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      // The root cast happens after the switch is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new DownloadSwitchViewBinding((ConstraintLayout) rootView, downloadSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
