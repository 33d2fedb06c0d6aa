/*
 * Binds a layout of three text views to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, which finds each child by id and constructs the binding only when
 * all are present. getRoot returns the root, and a missing child ends in an exception naming its
 * id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentRegisterConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView registerConfirmBack;

  @NonNull
  public final JalrefenTextView registerConfirmLogin;

  @NonNull
  public final JalrefenTextView registerConfirmText;

  private FragmentRegisterConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView registerConfirmBack,
      @NonNull JalrefenTextView registerConfirmLogin,
      @NonNull JalrefenTextView registerConfirmText) {
    this.rootView = rootView;
    this.registerConfirmBack = registerConfirmBack;
    this.registerConfirmLogin = registerConfirmLogin;
    this.registerConfirmText = registerConfirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind always gets this layout's own root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_register_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      // When more than one child is missing, the first one checked is reported: with both
      // register_confirm_back and register_confirm_text absent, the message names
      // register_confirm_back.
      id = R.id.register_confirm_back;
      JalrefenTextView registerConfirmBack = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmBack == null) {
        break missingId;
      }

      id = R.id.register_confirm_login;
      JalrefenTextView registerConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmLogin == null) {
        break missingId;
      }

      id = R.id.register_confirm_text;
      JalrefenTextView registerConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentRegisterConfirmBinding((RelativeLayout) rootView, registerConfirmBack,
          registerConfirmLogin, registerConfirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and uncaught, so it also reaches the callers of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
