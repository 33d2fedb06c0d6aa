/*
 * Gives typed access to the views of the fragment_signup_with_social layout. This layout is
 * smaller than the one behind FragmentSignupBinding: it keeps the name and surname inputs and
 * checkboxes, but has no eposta or password inputs. As in that class, the inflate methods inflate
 * the layout and call bind. bind resolves every view under the root in order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the instance through the
 * private constructor, and getRoot returns the ScrollView root.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

public final class FragmentSignupWithSocialBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind. Unlike the plain signup binding, no public field
   * exposes it; it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final ImageView loginImageViewBackImage;

  @NonNull
  public final TextView loginTitle;

  /**
   * Declared as plain View, so an element of any view class with this id satisfies bind. Only
   * generic View methods are available through this field.
   */
  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final CheckBox signUpCheckBoxCampaignBox;

  @NonNull
  public final CheckBox signUpCheckBoxTermsOfUseBox;

  @NonNull
  public final TextView signUpTextViewContinue;

  @NonNull
  public final TextView signUpTextViewKvkkDescription;

  @NonNull
  public final TextInputEditText signupEdittextName;

  @NonNull
  public final TextInputEditText signupEdittextSurname;

  @NonNull
  public final ConstraintLayout signupLoadingLayout;

  @NonNull
  public final TextInputLayout signupNameLayout;

  @NonNull
  public final TextInputLayout signupSurnameLayout;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView surnameErrorMessage;

  /**
   * A TextView and not an editable input, unlike the name and surname fields next to it.
   */
  @NonNull
  public final TextView txtMail;

  /**
   * Private, like the other binding's constructor, so only a bind call in which every lookup
   * succeeded can create an instance.
   */
  private FragmentSignupWithSocialBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout layoutSignup, @NonNull ImageView loginImageViewBackImage,
      @NonNull TextView loginTitle, @NonNull View loginViewShadow,
      @NonNull TextView nameErrorMessage, @NonNull CheckBox signUpCheckBoxCampaignBox,
      @NonNull CheckBox signUpCheckBoxTermsOfUseBox, @NonNull TextView signUpTextViewContinue,
      @NonNull TextView signUpTextViewKvkkDescription,
      @NonNull TextInputEditText signupEdittextName, @NonNull TextInputEditText signupEdittextSurname,
      @NonNull ConstraintLayout signupLoadingLayout, @NonNull TextInputLayout signupNameLayout,
      @NonNull TextInputLayout signupSurnameLayout, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView surnameErrorMessage, @NonNull TextView txtMail) {
    this.rootView = rootView;
    this.layoutSignup = layoutSignup;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginTitle = loginTitle;
    this.loginViewShadow = loginViewShadow;
    this.nameErrorMessage = nameErrorMessage;
    this.signUpCheckBoxCampaignBox = signUpCheckBoxCampaignBox;
    this.signUpCheckBoxTermsOfUseBox = signUpCheckBoxTermsOfUseBox;
    this.signUpTextViewContinue = signUpTextViewContinue;
    this.signUpTextViewKvkkDescription = signUpTextViewKvkkDescription;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextSurname = signupEdittextSurname;
    this.signupLoadingLayout = signupLoadingLayout;
    this.signupNameLayout = signupNameLayout;
    this.signupSurnameLayout = signupSurnameLayout;
    this.splashProgressBar = splashProgressBar;
    this.surnameErrorMessage = surnameErrorMessage;
    this.txtMail = txtMail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind. No search is repeated on each call.
    return rootView;
  }

  @NonNull
  public static FragmentSignupWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSignupWithSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it builds LayoutParams from parent without attaching. This keeps
    // the returned view the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_signup_with_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at the final construction step. A root of the wrong type therefore
   * throws ClassCastException only after every lookup has succeeded, and a missing view is
   * reported before it.
   */
  @NonNull
  public static FragmentSignupWithSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps to the error path with id set to the failed lookup.
    missingId: {
      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      // Found as a plain View, so this lookup fails only when the id is absent, never because of
      // the element's class.
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.name_error_message;
      TextView nameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMessage == null) {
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

      id = R.id.signup_edittext_name;
      TextInputEditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_surname;
      TextInputEditText signupEdittextSurname = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextSurname == null) {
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

      id = R.id.signup_surname_layout;
      TextInputLayout signupSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupSurnameLayout == null) {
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

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      // This point is reached only when all seventeen lookups returned non-null views.
      return new FragmentSignupWithSocialBinding((ScrollView) rootView, layoutSignup,
          loginImageViewBackImage, loginTitle, loginViewShadow, nameErrorMessage,
          signUpCheckBoxCampaignBox, signUpCheckBoxTermsOfUseBox, signUpTextViewContinue,
          signUpTextViewKvkkDescription, signupEdittextName, signupEdittextSurname,
          signupLoadingLayout, signupNameLayout, signupSurnameLayout, splashProgressBar,
          surnameErrorMessage, txtMail);
    }
    // Converts the failed numeric id to its resource name, usually package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts binding completely instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
