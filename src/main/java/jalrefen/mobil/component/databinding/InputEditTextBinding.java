/*
 * Binds the text input layout: an image, a Material text field, its enclosing TextInputLayout and
 * an error TextView, all held as non-null fields over a ConstraintLayout root. inflate(inflater)
 * calls the three-argument inflate with no parent; that method inflates the layout and then calls
 * bind. bind resolves the four children in declaration order and either returns a complete binding
 * or throws. Because the fields are final and set only by the private constructor, a binding can
 * only come from bind.
 */
package jalrefen.mobil.component.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.component.R;

public final class InputEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inputButtonImage;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final TextInputLayout inputLayout;

  private InputEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inputButtonImage, @NonNull TextInputEditText inputEditText,
      @NonNull TextView inputError, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputButtonImage = inputButtonImage;
    this.inputEditText = inputEditText;
    this.inputError = inputError;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_edit_text, parent, false);
    // Attaching is done here rather than by the inflater; attachToParent true with a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEditTextBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.inputButtonImage;
      ImageView inputButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (inputButtonImage == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputError;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new InputEditTextBinding((ConstraintLayout) rootView, inputButtonImage, inputEditText,
          inputError, inputLayout);
    }
    // If inputEditText is the first lookup to return null, id equals R.id.inputEditText at the
    // break, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
