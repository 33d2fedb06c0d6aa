/*
 * Binds the dialog_pantene layout: a close image, a login text view, a description, and three
 * images, with a ConstraintLayout root. Both inflate overloads go through bind, which checks the
 * six views in field order. A missing view ends bind with an exception that carries the ID of the
 * first view it could not find.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogPanteneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same R.id.btnClose constant is also used by the dialog_pantene_v2 binding, so both layouts
   * share this ID name.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView panteneDescription;

  @NonNull
  public final ImageView panteneHeader;

  @NonNull
  public final ImageView pantenePoster;

  @NonNull
  public final ImageView panteneTitle;

  private DialogPanteneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLogin, @NonNull TextView panteneDescription,
      @NonNull ImageView panteneHeader, @NonNull ImageView pantenePoster,
      @NonNull ImageView panteneTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.panteneDescription = panteneDescription;
    this.panteneHeader = panteneHeader;
    this.pantenePoster = pantenePoster;
    this.panteneTitle = panteneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanteneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanteneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; a true attachToParent then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pantene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanteneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the first missing view in that order
      // is the one reported.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.panteneDescription;
      TextView panteneDescription = ViewBindings.findChildViewById(rootView, id);
      if (panteneDescription == null) {
        break missingId;
      }

      id = R.id.panteneHeader;
      ImageView panteneHeader = ViewBindings.findChildViewById(rootView, id);
      if (panteneHeader == null) {
        break missingId;
      }

      id = R.id.pantenePoster;
      ImageView pantenePoster = ViewBindings.findChildViewById(rootView, id);
      if (pantenePoster == null) {
        break missingId;
      }

      id = R.id.panteneTitle;
      ImageView panteneTitle = ViewBindings.findChildViewById(rootView, id);
      if (panteneTitle == null) {
        break missingId;
      }

      // All six views were found non-null by this point, which is what lets the fields keep their
      // NonNull annotations.
      return new DialogPanteneBinding((ConstraintLayout) rootView, btnClose, btnLogin,
          panteneDescription, panteneHeader, pantenePoster, panteneTitle);
    }
    // Looks up the full resource name of the last id tried, the one whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
