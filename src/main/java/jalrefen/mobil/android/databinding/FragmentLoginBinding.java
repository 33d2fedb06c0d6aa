/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to twenty-two child views:
 * text inputs with their TextInputLayouts, a CheckBox, a LoginButton, several ConstraintLayouts,
 * ImageViews and TextViews, a LinearLayout and a ProgressBar. Both inflate overloads build the
 * tree and pass its root to bind, which finds each child by ID in the constructor's order. bind
 * returns a binding only when all twenty-two are present; otherwise it throws a
 * NullPointerException naming the first missing ID, and no partial binding is returned. The fields
 * are final and set once, so a binding keeps the same view objects for its whole life.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The one private field; it is exposed through getRoot as a NestedScrollView, and bind casts the
   * passed root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout appleLogin;

  @NonNull
  public final CheckBox checkRememberMe;

  /**
   * The view under R.id.facebookButton must be a LoginButton or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final ConstraintLayout facebookLogin;

  @NonNull
  public final ConstraintLayout googleLogin;

  @NonNull
  public final ConstraintLayout llRemember;

  @NonNull
  public final TextInputEditText loginEditTextEmail;

  @NonNull
  public final TextInputEditText loginEditTextPassword;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final ImageView loginImageViewAppleLogin;

  @NonNull
  public final ImageView loginImageViewFacebookLogin;

  @NonNull
  public final ImageView loginImageViewGoogleLogin;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final ConstraintLayout loginLoadingLayout;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final TextView loginTextViewContinue;

  @NonNull
  public final TextView loginTextViewForgotPassword;

  @NonNull
  public final TextView loginTextViewMailErrorMessage;

  @NonNull
  public final TextView loginTextViewSocialMediaTitle;

  @NonNull
  public final TextView loginWarning;

  @NonNull
  public final ProgressBar splashProgressBar;

  /**
   * Private and called only from bind, with views that were each checked for null. Arguments map
   * one-to-one onto fields in the same order, so adding a view means changing the parameter list,
   * the assignments and the call in bind together.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout appleLogin, @NonNull CheckBox checkRememberMe,
      @NonNull LoginButton facebookButton, @NonNull ConstraintLayout facebookLogin,
      @NonNull ConstraintLayout googleLogin, @NonNull ConstraintLayout llRemember,
      @NonNull TextInputEditText loginEditTextEmail, @NonNull TextInputEditText loginEditTextPassword,
      @NonNull TextInputLayout loginEmailLayout, @NonNull ImageView loginImageViewAppleLogin,
      @NonNull ImageView loginImageViewFacebookLogin, @NonNull ImageView loginImageViewGoogleLogin,
      @NonNull ConstraintLayout loginLayout, @NonNull LinearLayout loginLinearLayout,
      @NonNull ConstraintLayout loginLoadingLayout, @NonNull TextInputLayout loginPasswordLayout,
      @NonNull TextView loginTextViewContinue, @NonNull TextView loginTextViewForgotPassword,
      @NonNull TextView loginTextViewMailErrorMessage,
      @NonNull TextView loginTextViewSocialMediaTitle, @NonNull TextView loginWarning,
      @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.checkRememberMe = checkRememberMe;
    this.facebookButton = facebookButton;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llRemember = llRemember;
    this.loginEditTextEmail = loginEditTextEmail;
    this.loginEditTextPassword = loginEditTextPassword;
    this.loginEmailLayout = loginEmailLayout;
    this.loginImageViewAppleLogin = loginImageViewAppleLogin;
    this.loginImageViewFacebookLogin = loginImageViewFacebookLogin;
    this.loginImageViewGoogleLogin = loginImageViewGoogleLogin;
    this.loginLayout = loginLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.loginLoadingLayout = loginLoadingLayout;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginTextViewContinue = loginTextViewContinue;
    this.loginTextViewForgotPassword = loginTextViewForgotPassword;
    this.loginTextViewMailErrorMessage = loginTextViewMailErrorMessage;
    this.loginTextViewSocialMediaTitle = loginTextViewSocialMediaTitle;
    this.loginWarning = loginWarning;
    this.splashProgressBar = splashProgressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to be resolved
   * against, and the root is left unattached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because addView is
   * called on it. Inflation itself never attaches, so bind receives the layout's NestedScrollView,
   * not parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in field order, so a layout lacking several views reports only the earliest.
    // For example, if both R.id.checkRememberMe and R.id.login_warning are absent, the message
    // names checkRememberMe.
    missingId: {
      id = R.id.appleLogin;
      ConstraintLayout appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.checkRememberMe;
      CheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      ConstraintLayout facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      ConstraintLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.ll_remember;
      ConstraintLayout llRemember = ViewBindings.findChildViewById(rootView, id);
      if (llRemember == null) {
        break missingId;
      }

      // The edit texts are found before their TextInputLayouts. If a layout lookup fails
      // afterwards, the views already found are simply dropped when the exception is thrown.
      id = R.id.login_editText_email;
      TextInputEditText loginEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEditTextEmail == null) {
        break missingId;
      }

      id = R.id.login_editText_password;
      TextInputEditText loginEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditTextPassword == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      TextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_imageView_appleLogin;
      ImageView loginImageViewAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewAppleLogin == null) {
        break missingId;
      }

      id = R.id.login_imageView_facebookLogin;
      ImageView loginImageViewFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewFacebookLogin == null) {
        break missingId;
      }

      id = R.id.login_imageView_googleLogin;
      ImageView loginImageViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewGoogleLogin == null) {
        break missingId;
      }

      // A view with the right ID but a different class throws ClassCastException at the
      // assignment, not the missing-ID exception below.
      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_linearLayout;
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayout == null) {
        break missingId;
      }

      id = R.id.login_loadingLayout;
      ConstraintLayout loginLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingLayout == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      TextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_textView_continue;
      TextView loginTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewContinue == null) {
        break missingId;
      }

      id = R.id.login_textView_forgotPassword;
      TextView loginTextViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_textView_mailErrorMessage;
      TextView loginTextViewMailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewMailErrorMessage == null) {
        break missingId;
      }

      id = R.id.login_textView_socialMediaTitle;
      TextView loginTextViewSocialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewSocialMediaTitle == null) {
        break missingId;
      }

      id = R.id.login_warning;
      TextView loginWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginWarning == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty-two children exist, so the
      // constructor below receives no null.
      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after every child was found, so a wrongly typed root
      // surfaces here as ClassCastException.
      return new FragmentLoginBinding((NestedScrollView) rootView, appleLogin, checkRememberMe,
          facebookButton, facebookLogin, googleLogin, llRemember, loginEditTextEmail,
          loginEditTextPassword, loginEmailLayout, loginImageViewAppleLogin,
          loginImageViewFacebookLogin, loginImageViewGoogleLogin, loginLayout, loginLinearLayout,
          loginLoadingLayout, loginPasswordLayout, loginTextViewContinue, loginTextViewForgotPassword,
          loginTextViewMailErrorMessage, loginTextViewSocialMediaTitle, loginWarning,
          splashProgressBar);
    }
    // getResourceName turns the int ID into package:id/name text, so the message reads like
    // "Missing required view with ID: <package>:id/login_warning" when that view is the first
    // absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
