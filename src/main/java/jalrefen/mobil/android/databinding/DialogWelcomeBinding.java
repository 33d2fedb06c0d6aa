/*
 * Binds the views of the dialog_welcome layout, a logo, a title and a text view, to typed fields
 * under a ConstraintLayout root. Each inflate overload ends in bind, which needs all three
 * children before the private constructor runs. So a built instance never holds a null view.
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

public final class DialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewEposta;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final TextView welcomeTitle;

  private DialogWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textviewEposta,
      @NonNull ImageView welcomeLogo, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.textviewEposta = textviewEposta;
    this.welcomeLogo = welcomeLogo;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups sets which id gets reported when several views are absent:
      // textview_eposta first, then welcome_logo, then welcome_title.
      id = R.id.textview_eposta;
      TextView textviewEposta = ViewBindings.findChildViewById(rootView, id);
      if (textviewEposta == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type shows up as a ClassCastException
      // after all the child checks pass.
      return new DialogWelcomeBinding((ConstraintLayout) rootView, textviewEposta, welcomeLogo,
          welcomeTitle);
    }
    // Reached only by a break, with id still set to the failed lookup, for example
    // R.id.welcome_logo when the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
