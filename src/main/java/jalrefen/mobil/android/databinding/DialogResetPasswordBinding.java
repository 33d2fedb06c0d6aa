/*
 * Binds the dialog_reset_password layout, whose root is a CardView rather than a ConstraintLayout.
 * It holds two images and two text views. Both inflate overloads call bind, which checks the four
 * views in order and throws on the first one missing.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogResetPasswordBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind casts the root view to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogResetPasswordBinding(@NonNull CardView rootView, @NonNull ImageView mainLogo,
      @NonNull ImageView popupIcon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLogo = mainLogo;
    this.popupIcon = popupIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainLogo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.popupIcon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      // The generic IDs text and title are looked up under rootView only, so views with the same
      // IDs in other layouts do not affect this search.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast here is to CardView, so a layout whose root is not a CardView fails with a
      // ClassCastException once all four views are found.
      return new DialogResetPasswordBinding((CardView) rootView, mainLogo, popupIcon, text, title);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
