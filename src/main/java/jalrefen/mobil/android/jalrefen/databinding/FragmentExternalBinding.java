/*
 * Binds the fragment_external layout, whose required children include a WebView, to typed final
 * fields. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * each child by id and constructs the binding only when none is missing; otherwise it throws.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

public final class FragmentExternalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView externalClose;

  @NonNull
  public final JalrefenLoadingView externalLoading;

  @NonNull
  public final WebView externalWebview;

  /**
   * Found by the id header, which fragment_forgot_password also uses; bind searches only under its
   * own root, so the two never clash.
   */
  @NonNull
  public final RelativeLayout header;

  private FragmentExternalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView externalClose, @NonNull JalrefenLoadingView externalLoading,
      @NonNull WebView externalWebview, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.externalClose = externalClose;
    this.externalLoading = externalLoading;
    this.externalWebview = externalWebview;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching manually lets a non-null parent shape the layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.external_close;
      ImageView externalClose = ViewBindings.findChildViewById(rootView, id);
      if (externalClose == null) {
        break missingId;
      }

      id = R.id.external_loading;
      JalrefenLoadingView externalLoading = ViewBindings.findChildViewById(rootView, id);
      if (externalLoading == null) {
        break missingId;
      }

      id = R.id.external_webview;
      // Declared as android.webkit.WebView, so a subclass in the layout binds fine. Any other
      // class fails with ClassCastException at this assignment.
      WebView externalWebview = ViewBindings.findChildViewById(rootView, id);
      if (externalWebview == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentExternalBinding((RelativeLayout) rootView, externalClose, externalLoading,
          externalWebview, header);
    }
    // Only a break gets here, so id is the lookup that failed, named in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
