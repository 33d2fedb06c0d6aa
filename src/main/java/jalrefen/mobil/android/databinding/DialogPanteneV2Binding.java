/*
 * Binds the dialog_pantene_v2 layout, exposing a close image and a photo image under a
 * ConstraintLayout root. inflate delegates to bind, which finds both views or throws.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogPanteneV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView pantenePhoto;

  private DialogPanteneV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView pantenePhoto) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pantenePhoto = pantenePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanteneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanteneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pantene_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanteneV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Uses the same btnClose ID as the dialog_pantene binding; the lookup here covers only the
      // view tree passed to this bind call.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pantenePhoto;
      ImageView pantenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (pantenePhoto == null) {
        break missingId;
      }

      // Reached only when both images were found; the root cast to ConstraintLayout is the final
      // check.
      return new DialogPanteneV2Binding((ConstraintLayout) rootView, btnClose, pantenePhoto);
    }
    // id is whichever of the two lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
