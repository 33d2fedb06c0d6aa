/*
 * Binds the fragment_forgot_password layout to six typed final fields. inflate builds the tree
 * from the layout resource and passes the root to bind. bind looks each child up by id in
 * declaration order and constructs the binding only if all six are present; otherwise it throws
 * NullPointerException.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.EditText;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView btnResetPassword;

  /**
   * Typed as com.rey.material.widget.EditText, not android.widget.EditText, so the layout must use
   * that class under et_email.
   */
  @NonNull
  public final EditText etEmail;

  /**
   * Shares the id name header with fragment_external; the lookup is scoped to this binding's root,
   * so the two do not interfere.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final JalrefenTextView lblForgotPassword;

  @NonNull
  public final JalrefenTextView txtCreateAccount;

  /**
   * Private so that only bind, after all six lookups succeed, can create an instance.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView btnResetPassword, @NonNull EditText etEmail,
      @NonNull RelativeLayout header, @NonNull ImageView imgCancel,
      @NonNull JalrefenTextView lblForgotPassword, @NonNull JalrefenTextView txtCreateAccount) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
    this.header = header;
    this.imgCancel = imgCancel;
    this.lblForgotPassword = lblForgotPassword;
    this.txtCreateAccount = txtCreateAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. Attaching
    // happens in the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset_password;
      JalrefenTextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lbl_forgot_password;
      JalrefenTextView lblForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_create_account;
      JalrefenTextView txtCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccount == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; a different class throws
      // ClassCastException after all lookups passed.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnResetPassword, etEmail,
          header, imgCancel, lblForgotPassword, txtCreateAccount);
    }
    // id still holds the failing lookup. For a layout lacking img_cancel, three lookups pass and
    // the message ends with img_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
