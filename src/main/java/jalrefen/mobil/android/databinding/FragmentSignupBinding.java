/*
 * Holds typed references to the views of the fragment_signup layout, so callers can reach them
 * without repeated id lookups. An instance comes from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or from calling bind directly on a hierarchy that is
 * already inflated. bind looks up every required view under the root in a fixed order. On the
 * first view that is absent, it throws a NullPointerException that names the view's resource. Only
 * when all views are present does it call the private constructor, which stores each reference
 * once in a final field; getRoot then returns the root.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets generic code that knows only the interface still get the root
 * through getRoot.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the same root object for this field and for
   * signUpCoordinatorLayout, so both refer to one instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView epostaErrorMessage;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final TextView passwordErrorMessage;

  @NonNull
  public final CheckBox signUpCheckBoxCampaignBox;

  @NonNull
  public final CheckBox signUpCheckBoxTermsOfUseBox;

  /**
   * This view is not looked up by id. bind assigns the root itself here, so this field and
   * getRoot() return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView signUpCoordinatorLayout;

  @NonNull
  public final TextView signUpTextViewContinue;

  @NonNull
  public final TextView signUpTextViewKvkkDescription;

  @NonNull
  public final TextView signUpTextViewPasswordDescription;

  @NonNull
  public final ConstraintLayout signupAppleLoginView;

  @NonNull
  public final TextInputEditText signupEdittextEposta;

  @NonNull
  public final TextInputEditText signupEdittextName;

  @NonNull
  public final TextInputEditText signupEdittextPassword;

  @NonNull
  public final TextInputEditText signupEdittextSurname;

  @NonNull
  public final TextInputLayout signupEpostaLayout;

  /**
   * bind assigns the looked-up view to this Facebook SDK widget type. If the element with this id
   * is of another class, that assignment throws ClassCastException.
   */
  @NonNull
  public final LoginButton signupFacebookButton;

  @NonNull
  public final ConstraintLayout signupFacebookLogNView;

  @NonNull
  public final TextView signupFacebookTextview;

  @NonNull
  public final ConstraintLayout signupGoogleLoginView;

  @NonNull
  public final ImageView signupImageViewAppleLogin;

  @NonNull
  public final ImageView signupImageViewFacebookLogin;

  @NonNull
  public final ImageView signupImageViewGoogleLogin;

  @NonNull
  public final ConstraintLayout signupLoadingLayout;

  @NonNull
  public final TextInputLayout signupNameLayout;

  @NonNull
  public final TextInputLayout signupPasswordLayout;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @NonNull
  public final TextView signupTextViewSocialMediaTitle;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView surnameErrorMessage;

  @NonNull
  public final TextView textviewCampaign;

  @NonNull
  public final TextView textviewSozlesme;

  /**
   * The constructor is private, so instances exist only after bind has found every view. It does
   * no checks of its own and relies on bind never passing null.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView, @NonNull TextView epostaErrorMessage,
      @NonNull ConstraintLayout layoutSignup, @NonNull TextView nameErrorMessage,
      @NonNull TextView passwordErrorMessage, @NonNull CheckBox signUpCheckBoxCampaignBox,
      @NonNull CheckBox signUpCheckBoxTermsOfUseBox, @NonNull NestedScrollView signUpCoordinatorLayout,
      @NonNull TextView signUpTextViewContinue, @NonNull TextView signUpTextViewKvkkDescription,
      @NonNull TextView signUpTextViewPasswordDescription,
      @NonNull ConstraintLayout signupAppleLoginView, @NonNull TextInputEditText signupEdittextEposta,
      @NonNull TextInputEditText signupEdittextName, @NonNull TextInputEditText signupEdittextPassword,
      @NonNull TextInputEditText signupEdittextSurname, @NonNull TextInputLayout signupEpostaLayout,
      @NonNull LoginButton signupFacebookButton, @NonNull ConstraintLayout signupFacebookLogNView,
      @NonNull TextView signupFacebookTextview, @NonNull ConstraintLayout signupGoogleLoginView,
      @NonNull ImageView signupImageViewAppleLogin, @NonNull ImageView signupImageViewFacebookLogin,
      @NonNull ImageView signupImageViewGoogleLogin, @NonNull ConstraintLayout signupLoadingLayout,
      @NonNull TextInputLayout signupNameLayout, @NonNull TextInputLayout signupPasswordLayout,
      @NonNull TextInputLayout signupSurnameLayout, @NonNull TextView signupTextViewSocialMediaTitle,
      @NonNull ProgressBar splashProgressBar, @NonNull TextView surnameErrorMessage,
      @NonNull TextView textviewCampaign, @NonNull TextView textviewSozlesme) {
    this.rootView = rootView;
    this.epostaErrorMessage = epostaErrorMessage;
    this.layoutSignup = layoutSignup;
    this.nameErrorMessage = nameErrorMessage;
    this.passwordErrorMessage = passwordErrorMessage;
    this.signUpCheckBoxCampaignBox = signUpCheckBoxCampaignBox;
    this.signUpCheckBoxTermsOfUseBox = signUpCheckBoxTermsOfUseBox;
    this.signUpCoordinatorLayout = signUpCoordinatorLayout;
    this.signUpTextViewContinue = signUpTextViewContinue;
    this.signUpTextViewKvkkDescription = signUpTextViewKvkkDescription;
    this.signUpTextViewPasswordDescription = signUpTextViewPasswordDescription;
    this.signupAppleLoginView = signupAppleLoginView;
    this.signupEdittextEposta = signupEdittextEposta;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextPassword = signupEdittextPassword;
    this.signupEdittextSurname = signupEdittextSurname;
    this.signupEpostaLayout = signupEpostaLayout;
    this.signupFacebookButton = signupFacebookButton;
    this.signupFacebookLogNView = signupFacebookLogNView;
    this.signupFacebookTextview = signupFacebookTextview;
    this.signupGoogleLoginView = signupGoogleLoginView;
    this.signupImageViewAppleLogin = signupImageViewAppleLogin;
    this.signupImageViewFacebookLogin = signupImageViewFacebookLogin;
    this.signupImageViewGoogleLogin = signupImageViewGoogleLogin;
    this.signupLoadingLayout = signupLoadingLayout;
    this.signupNameLayout = signupNameLayout;
    this.signupPasswordLayout = signupPasswordLayout;
    this.signupSurnameLayout = signupSurnameLayout;
    this.signupTextViewSocialMediaTitle = signupTextViewSocialMediaTitle;
    this.splashProgressBar = splashProgressBar;
    this.surnameErrorMessage = surnameErrorMessage;
    this.textviewCampaign = textviewCampaign;
    this.textviewSozlesme = textviewSozlesme;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root given to bind. No lookup happens here, so repeated calls are cheap and
    // always yield the same object.
    return rootView;
  }

  /**
   * This form has no parent. Layout attributes on the root that need a parent are therefore not
   * turned into LayoutParams, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's LayoutParams. Attaching
    // is done separately below, so inflate returns the layout's own root and not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // addView reuses the LayoutParams built during inflation, so the root gets the same layout
      // as if the inflater had attached it.
      parent.addView(root);
    }
    // If any required view is missing from the freshly inflated layout, the exception thrown by
    // bind propagates from here.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include the required ids, including one inflated elsewhere.
   * The order of the lookups decides which view gets reported: if both name_error_message and
   * textview_sozlesme were absent, the message would name name_error_message.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break in this labeled block skips the return and lands on the error path below. At
    // that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.eposta_error_message;
      TextView epostaErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (epostaErrorMessage == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.name_error_message;
      TextView nameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.signUp_checkBox_campaignBox;
      CheckBox signUpCheckBoxCampaignBox = ViewBindings.findChildViewById(rootView, id);
      if (signUpCheckBoxCampaignBox == null) {
        break missingId;
      }

      id = R.id.signUp_checkBox_termsOfUseBox;
      CheckBox signUpCheckBoxTermsOfUseBox = ViewBindings.findChildViewById(rootView, id);
      if (signUpCheckBoxTermsOfUseBox == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so id is not updated here. A root that is not
      // a NestedScrollView fails at this cast with ClassCastException, even if a later view is
      // also missing.
      NestedScrollView signUpCoordinatorLayout = (NestedScrollView) rootView;

      id = R.id.signUp_textView_continue;
      TextView signUpTextViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewContinue == null) {
        break missingId;
      }

      id = R.id.signUp_textView_kvkkDescription;
      TextView signUpTextViewKvkkDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewKvkkDescription == null) {
        break missingId;
      }

      id = R.id.signUp_textView_passwordDescription;
      TextView signUpTextViewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.signup_apple_login_view;
      ConstraintLayout signupAppleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (signupAppleLoginView == null) {
        break missingId;
      }

      id = R.id.signup_edittext_eposta;
      TextInputEditText signupEdittextEposta = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextEposta == null) {
        break missingId;
      }

      id = R.id.signup_edittext_name;
      TextInputEditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_password;
      TextInputEditText signupEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextPassword == null) {
        break missingId;
      }

      id = R.id.signup_edittext_surname;
      TextInputEditText signupEdittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextSurname == null) {
        break missingId;
      }

      id = R.id.signup_eposta_layout;
      TextInputLayout signupEpostaLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupEpostaLayout == null) {
        break missingId;
      }

      id = R.id.signup_facebook_button;
      LoginButton signupFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookButton == null) {
        break missingId;
      }

      // This lookup uses an id whose name contains a non-ASCII letter. The R.id field must match
      // the layout id exactly, so the layout and this line have to change together.
      id = R.id.signup_facebook_logşn_view;
      ConstraintLayout signupFacebookLogNView = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookLogNView == null) {
        break missingId;
      }

      id = R.id.signup_facebook_textview;
      TextView signupFacebookTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebookTextview == null) {
        break missingId;
      }

      id = R.id.signup_google_login_view;
      ConstraintLayout signupGoogleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (signupGoogleLoginView == null) {
        break missingId;
      }

      id = R.id.signup_imageView_appleLogin;
      ImageView signupImageViewAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewAppleLogin == null) {
        break missingId;
      }

      id = R.id.signup_imageView_facebookLogin;
      ImageView signupImageViewFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewFacebookLogin == null) {
        break missingId;
      }

      id = R.id.signup_imageView_googleLogin;
      ImageView signupImageViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupImageViewGoogleLogin == null) {
        break missingId;
      }

      id = R.id.signup_loadingLayout;
      ConstraintLayout signupLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLoadingLayout == null) {
        break missingId;
      }

      id = R.id.signup_name_layout;
      TextInputLayout signupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_password_layout;
      TextInputLayout signupPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signup_surname_layout;
      TextInputLayout signupSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupSurnameLayout == null) {
        break missingId;
      }

      id = R.id.signup_textView_socialMediaTitle;
      TextView signupTextViewSocialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupTextViewSocialMediaTitle == null) {
        break missingId;
      }

      id = R.id.splash_progressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.surname_error_message;
      TextView surnameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (surnameErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_campaign;
      TextView textviewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textviewCampaign == null) {
        break missingId;
      }

      id = R.id.textview_sozlesme;
      TextView textviewSozlesme = ViewBindings.findChildViewById(rootView, id);
      if (textviewSozlesme == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each argument is non-null. The
      // root is cast again for rootView, which gives the same object as signUpCoordinatorLayout.
      return new FragmentSignupBinding((NestedScrollView) rootView, epostaErrorMessage,
          layoutSignup, nameErrorMessage, passwordErrorMessage, signUpCheckBoxCampaignBox,
          signUpCheckBoxTermsOfUseBox, signUpCoordinatorLayout, signUpTextViewContinue,
          signUpTextViewKvkkDescription, signUpTextViewPasswordDescription, signupAppleLoginView,
          signupEdittextEposta, signupEdittextName, signupEdittextPassword, signupEdittextSurname,
          signupEpostaLayout, signupFacebookButton, signupFacebookLogNView, signupFacebookTextview,
          signupGoogleLoginView, signupImageViewAppleLogin, signupImageViewFacebookLogin,
          signupImageViewGoogleLogin, signupLoadingLayout, signupNameLayout, signupPasswordLayout,
          signupSurnameLayout, signupTextViewSocialMediaTitle, splashProgressBar,
          surnameErrorMessage, textviewCampaign, textviewSozlesme);
    }
    // getResourceName turns the numeric id into its full resource name, usually in
    // package:type/entry form, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives an object with only
    // some of its views bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
