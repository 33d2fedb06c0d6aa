/*
 * Binds the login layout's views to typed final fields, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree from R.layout.fragment_login and passes
 * its root to bind. bind also accepts a tree inflated elsewhere, as long as its root is a
 * RelativeLayout holding all eighteen required ids. bind looks up each child by id, checks it
 * against its field's type, and only then builds the instance. An instance holds nothing but these
 * references, all fixed at construction.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.rey.material.widget.EditText;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * The constructor is private, so an instance comes only from bind, and every field is non-null
 * once a caller holds one.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginButton btnFacebookLogin;

  @NonNull
  public final JalrefenTextView btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgArrowWhite;

  /**
   * Typed as JalrefenTextView, not ImageView, so the view with id img_cancel must be one, or bind
   * throws.
   */
  @NonNull
  public final JalrefenTextView imgCancel;

  @NonNull
  public final ImageView imgPasswordHide;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout loginHeader;

  @NonNull
  public final JalrefenLoadingView loginLoading;

  @NonNull
  public final RelativeLayout relCreateAccount;

  @NonNull
  public final RelativeLayout relPasswordField;

  @NonNull
  public final ScrollView scrollLogin;

  @NonNull
  public final JalrefenTextView txtCreateAccount;

  @NonNull
  public final JalrefenTextView txtForgotPassword;

  @NonNull
  public final JalrefenTextView txtGirisYap;

  @NonNull
  public final JalrefenTextView txtLoginAgreement;

  @NonNull
  public final JalrefenTextView txtOr;

  /**
   * Receives views that bind has already found and type-checked, and stores them as given without
   * checks of its own.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginButton btnFacebookLogin, @NonNull JalrefenTextView btnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView imgArrowWhite,
      @NonNull JalrefenTextView imgCancel, @NonNull ImageView imgPasswordHide,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout loginHeader,
      @NonNull JalrefenLoadingView loginLoading, @NonNull RelativeLayout relCreateAccount,
      @NonNull RelativeLayout relPasswordField, @NonNull ScrollView scrollLogin,
      @NonNull JalrefenTextView txtCreateAccount, @NonNull JalrefenTextView txtForgotPassword,
      @NonNull JalrefenTextView txtGirisYap, @NonNull JalrefenTextView txtLoginAgreement,
      @NonNull JalrefenTextView txtOr) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgArrowWhite = imgArrowWhite;
    this.imgCancel = imgCancel;
    this.imgPasswordHide = imgPasswordHide;
    this.linearLayout = linearLayout;
    this.loginHeader = loginHeader;
    this.loginLoading = loginLoading;
    this.relCreateAccount = relCreateAccount;
    this.relPasswordField = relPasswordField;
    this.scrollLogin = scrollLogin;
    this.txtCreateAccount = txtCreateAccount;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGirisYap = txtGirisYap;
    this.txtLoginAgreement = txtLoginAgreement;
    this.txtOr = txtOr;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same root instance on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the inflater returns the layout's own root
   * rather than the parent, and bind always receives that root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build the root's layout params from it, even
    // though it does not attach.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one, so only that one is
   * reported. A view found under the right id but of an incompatible class fails with
   * ClassCastException where it is assigned, because the generic lookup result is cast to the
   * variable's type there.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if et_password is absent, the first three lookups succeed, id is set to
    // R.id.et_password, the null check breaks out, and the exception names that resource.
    missingId: {
      id = R.id.btn_facebook_login;
      LoginButton btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      JalrefenTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_arrow_white;
      ImageView imgArrowWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowWhite == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      JalrefenTextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_password_hide;
      ImageView imgPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_header;
      RelativeLayout loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.login_loading;
      JalrefenLoadingView loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
        break missingId;
      }

      id = R.id.rel_create_account;
      RelativeLayout relCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (relCreateAccount == null) {
        break missingId;
      }

      id = R.id.rel_password_field;
      RelativeLayout relPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (relPasswordField == null) {
        break missingId;
      }

      id = R.id.scroll_login;
      ScrollView scrollLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollLogin == null) {
        break missingId;
      }

      id = R.id.txt_create_account;
      JalrefenTextView txtCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccount == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      JalrefenTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_giris_yap;
      JalrefenTextView txtGirisYap = ViewBindings.findChildViewById(rootView, id);
      if (txtGirisYap == null) {
        break missingId;
      }

      id = R.id.txt_login_agreement;
      JalrefenTextView txtLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginAgreement == null) {
        break missingId;
      }

      id = R.id.txt_or;
      JalrefenTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; it runs after
      // every child has been found, so a missing child is reported first.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnFacebookLogin, btnLogin, etEmail,
          etPassword, imgArrowWhite, imgCancel, imgPasswordHide, linearLayout, loginHeader,
          loginLoading, relCreateAccount, relPasswordField, scrollLogin, txtCreateAccount,
          txtForgotPassword, txtGirisYap, txtLoginAgreement, txtOr);
    }
    // getResourceName gives the form package:type/entry, so the message names the id by its
    // resource entry rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
