/*
 * Binds the views of one inflated layout to typed, public final fields, so callers reach each
 * child without searching by id. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every expected child in a fixed order and, once all are found, passes
 * them to the private constructor. getRoot exposes the root. A missing child stops the lookup and
 * surfaces as an exception naming its id, so a partly filled binding is never returned.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Every reference is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from even if the tree is later changed.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast for layout-specific calls.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Facebook SDK login button, so bind throws a ClassCastException instead of
   * returning if the view under this id is of another class.
   */
  @NonNull
  public final LoginButton btnFacebookLogin;

  @NonNull
  public final JalrefenTextView btnRegister;

  @NonNull
  public final CheckBox checkRulesAgreement;

  @NonNull
  public final CheckBox checkUserAgreement;

  /**
   * This field and the other two EditText fields use the com.rey.material widget, not
   * android.widget.EditText, so a layout that uses the platform class under these ids no longer
   * matches.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNameSurname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgPasswordHide;

  @NonNull
  public final LinearLayout layoutRulesAgreement;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final RelativeLayout registerHeader;

  @NonNull
  public final JalrefenLoadingView registerLoading;

  @NonNull
  public final RelativeLayout relBirthDate;

  @NonNull
  public final RelativeLayout relGender;

  @NonNull
  public final RelativeLayout relPasswordField;

  @NonNull
  public final ScrollView scrollRegister;

  @NonNull
  public final JalrefenTextView txtBackToLogin;

  @NonNull
  public final JalrefenTextView txtBirthdayDate;

  @NonNull
  public final JalrefenTextView txtChooseBirthdayDate;

  @NonNull
  public final JalrefenTextView txtChooseGender;

  @NonNull
  public final JalrefenTextView txtGender;

  @NonNull
  public final JalrefenTextView txtNecessaryFields;

  @NonNull
  public final JalrefenTextView txtOr;

  @NonNull
  public final JalrefenTextView txtRegisterExplanation;

  @NonNull
  public final JalrefenTextView txtRulesAgreement;

  @NonNull
  public final JalrefenTextView txtUserAgreement;

  @NonNull
  public final JalrefenTextView txtUyeOl;

  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginButton btnFacebookLogin, @NonNull JalrefenTextView btnRegister,
      @NonNull CheckBox checkRulesAgreement, @NonNull CheckBox checkUserAgreement,
      @NonNull EditText etEmail, @NonNull EditText etNameSurname, @NonNull EditText etPassword,
      @NonNull ImageView imgPasswordHide, @NonNull LinearLayout layoutRulesAgreement,
      @NonNull LinearLayout layoutUserAgreement, @NonNull RelativeLayout registerHeader,
      @NonNull JalrefenLoadingView registerLoading, @NonNull RelativeLayout relBirthDate,
      @NonNull RelativeLayout relGender, @NonNull RelativeLayout relPasswordField,
      @NonNull ScrollView scrollRegister, @NonNull JalrefenTextView txtBackToLogin,
      @NonNull JalrefenTextView txtBirthdayDate, @NonNull JalrefenTextView txtChooseBirthdayDate,
      @NonNull JalrefenTextView txtChooseGender, @NonNull JalrefenTextView txtGender,
      @NonNull JalrefenTextView txtNecessaryFields, @NonNull JalrefenTextView txtOr,
      @NonNull JalrefenTextView txtRegisterExplanation, @NonNull JalrefenTextView txtRulesAgreement,
      @NonNull JalrefenTextView txtUserAgreement, @NonNull JalrefenTextView txtUyeOl) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnRegister = btnRegister;
    this.checkRulesAgreement = checkRulesAgreement;
    this.checkUserAgreement = checkUserAgreement;
    this.etEmail = etEmail;
    this.etNameSurname = etNameSurname;
    this.etPassword = etPassword;
    this.imgPasswordHide = imgPasswordHide;
    this.layoutRulesAgreement = layoutRulesAgreement;
    this.layoutUserAgreement = layoutUserAgreement;
    this.registerHeader = registerHeader;
    this.registerLoading = registerLoading;
    this.relBirthDate = relBirthDate;
    this.relGender = relGender;
    this.relPasswordField = relPasswordField;
    this.scrollRegister = scrollRegister;
    this.txtBackToLogin = txtBackToLogin;
    this.txtBirthdayDate = txtBirthdayDate;
    this.txtChooseBirthdayDate = txtChooseBirthdayDate;
    this.txtChooseGender = txtChooseGender;
    this.txtGender = txtGender;
    this.txtNecessaryFields = txtNecessaryFields;
    this.txtOr = txtOr;
    this.txtRegisterExplanation = txtRegisterExplanation;
    this.txtRulesAgreement = txtRulesAgreement;
    this.txtUserAgreement = txtUserAgreement;
    this.txtUyeOl = txtUyeOl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a container and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. The parent is given only so the inflater can build the
    // root's layout params from its layout attributes. Adding is done by hand below, so bind
    // receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // after inflation but before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachment was asked for, the root is already inside parent here, so an exception from
    // bind leaves it there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one from inflate, but the root
   * itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the code after it; since the block ends in
    // a return, that code runs only through a break.
    missingId: {
      // Lookups follow field declaration order and the first missing one is reported: if both
      // et_email and txt_or are absent, id holds et_email's value at the break and only that name
      // reaches the message.
      id = R.id.btn_facebook_login;
      // findChildViewById searches rootView's descendants and gives null when none has the id. Its
      // result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException here rather than taking the null path.
      LoginButton btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      JalrefenTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.check_rules_agreement;
      CheckBox checkRulesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkRulesAgreement == null) {
        break missingId;
      }

      id = R.id.check_user_agreement;
      CheckBox checkUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name_surname;
      EditText etNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (etNameSurname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_password_hide;
      ImageView imgPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.layout_rules_agreement;
      LinearLayout layoutRulesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulesAgreement == null) {
        break missingId;
      }

      id = R.id.layout_user_agreement;
      LinearLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgreement == null) {
        break missingId;
      }

      id = R.id.register_header;
      RelativeLayout registerHeader = ViewBindings.findChildViewById(rootView, id);
      if (registerHeader == null) {
        break missingId;
      }

      id = R.id.register_loading;
      JalrefenLoadingView registerLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerLoading == null) {
        break missingId;
      }

      id = R.id.rel_birth_date;
      RelativeLayout relBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (relBirthDate == null) {
        break missingId;
      }

      id = R.id.rel_gender;
      RelativeLayout relGender = ViewBindings.findChildViewById(rootView, id);
      if (relGender == null) {
        break missingId;
      }

      id = R.id.rel_password_field;
      RelativeLayout relPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (relPasswordField == null) {
        break missingId;
      }

      id = R.id.scroll_register;
      ScrollView scrollRegister = ViewBindings.findChildViewById(rootView, id);
      if (scrollRegister == null) {
        break missingId;
      }

      id = R.id.txt_back_to_login;
      JalrefenTextView txtBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToLogin == null) {
        break missingId;
      }

      id = R.id.txt_birthday_date;
      JalrefenTextView txtBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayDate == null) {
        break missingId;
      }

      id = R.id.txt_choose_birthday_date;
      JalrefenTextView txtChooseBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseBirthdayDate == null) {
        break missingId;
      }

      id = R.id.txt_choose_gender;
      JalrefenTextView txtChooseGender = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseGender == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      JalrefenTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_necessary_fields;
      JalrefenTextView txtNecessaryFields = ViewBindings.findChildViewById(rootView, id);
      if (txtNecessaryFields == null) {
        break missingId;
      }

      id = R.id.txt_or;
      JalrefenTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_register_explanation;
      JalrefenTextView txtRegisterExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterExplanation == null) {
        break missingId;
      }

      id = R.id.txt_rules_agreement;
      JalrefenTextView txtRulesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesAgreement == null) {
        break missingId;
      }

      id = R.id.txt_user_agreement;
      JalrefenTextView txtUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAgreement == null) {
        break missingId;
      }

      id = R.id.txt_uye_ol;
      JalrefenTextView txtUyeOl = ViewBindings.findChildViewById(rootView, id);
      if (txtUyeOl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRegisterBinding((RelativeLayout) rootView, btnFacebookLogin, btnRegister,
          checkRulesAgreement, checkUserAgreement, etEmail, etNameSurname, etPassword,
          imgPasswordHide, layoutRulesAgreement, layoutUserAgreement, registerHeader,
          registerLoading, relBirthDate, relGender, relPasswordField, scrollRegister,
          txtBackToLogin, txtBirthdayDate, txtChooseBirthdayDate, txtChooseGender, txtGender,
          txtNecessaryFields, txtOr, txtRegisterExplanation, txtRulesAgreement, txtUserAgreement,
          txtUyeOl);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "jalrefen.mobil.android.jalrefen:id/txt_uye_ol" when txtUyeOl is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so it also propagates out of both inflate overloads to their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
