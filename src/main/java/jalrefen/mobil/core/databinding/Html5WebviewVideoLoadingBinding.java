/*
 * Binds the html5_webview_video_loading layout, whose LinearLayout root contains a ProgressBar.
 * inflate builds the tree and forwards its root to bind. bind finds the bar under the framework
 * progress id and returns a binding that exposes the bar and the root, or throws naming the id if
 * the bar is absent.
 */
package jalrefen.mobil.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.core.R;

public final class Html5WebviewVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressIndicator;

  private Html5WebviewVideoLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Html5WebviewVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Html5WebviewVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.html5_webview_video_loading, parent, false);
    // Attaching happens only after inflation and only when asked for; a null parent with
    // attachToParent set to true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Html5WebviewVideoLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, the block is left and the id is reported.
    int id;
    missingId: {
      // This id comes from the platform's android.R, not the module's R, so the layout must give
      // the bar that framework id.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // progressIndicator is the root itself, so it needs no lookup and cannot be missing; it and
      // getRoot() return the same LinearLayout.
      LinearLayout progressIndicator = (LinearLayout) rootView;

      return new Html5WebviewVideoLoadingBinding((LinearLayout) rootView, progress,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
