/*
 * Binds the fragment_profile_settings layout: inflate builds the view tree from that layout and
 * hands its root to bind, which looks up fourteen child views by ID and stores them in final
 * fields alongside the RelativeLayout root. bind can also be called directly on a tree inflated
 * elsewhere. Callers then read the public fields and getRoot; the binding keeps no other state and
 * never changes the views it holds. If any child is missing, binding stops with a
 * NullPointerException that names the first absent ID.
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

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and reached through getRoot, unlike the child
   * fields, which are public and final.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView lblBirthdayDate;

  @NonNull
  public final JalrefenTextView lblChangePassword;

  @NonNull
  public final JalrefenTextView lblEmail;

  @NonNull
  public final JalrefenTextView lblGender;

  @NonNull
  public final JalrefenTextView lblNameSurname;

  @NonNull
  public final JalrefenTextView lblOtherSettings;

  @NonNull
  public final JalrefenTextView lblProfileSettings;

  /**
   * This is the only child held as an ImageView, so bind's assignment rejects any other class
   * found under pointer_change_password with a ClassCastException.
   */
  @NonNull
  public final ImageView pointerChangePassword;

  @NonNull
  public final JalrefenTextView profileSettingsBack;

  /**
   * A nested RelativeLayout that is itself one of the looked-up children, distinct from the
   * private root.
   */
  @NonNull
  public final RelativeLayout profileSettingsHeader;

  @NonNull
  public final JalrefenTextView txtBirthdayDate;

  @NonNull
  public final JalrefenTextView txtEmail;

  @NonNull
  public final JalrefenTextView txtGender;

  @NonNull
  public final JalrefenTextView txtNameSurname;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after every lookup succeeded, which is why every field can be marked non-null.
   */
  private FragmentProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView lblBirthdayDate, @NonNull JalrefenTextView lblChangePassword,
      @NonNull JalrefenTextView lblEmail, @NonNull JalrefenTextView lblGender,
      @NonNull JalrefenTextView lblNameSurname, @NonNull JalrefenTextView lblOtherSettings,
      @NonNull JalrefenTextView lblProfileSettings, @NonNull ImageView pointerChangePassword,
      @NonNull JalrefenTextView profileSettingsBack, @NonNull RelativeLayout profileSettingsHeader,
      @NonNull JalrefenTextView txtBirthdayDate, @NonNull JalrefenTextView txtEmail,
      @NonNull JalrefenTextView txtGender, @NonNull JalrefenTextView txtNameSurname) {
    this.rootView = rootView;
    this.lblBirthdayDate = lblBirthdayDate;
    this.lblChangePassword = lblChangePassword;
    this.lblEmail = lblEmail;
    this.lblGender = lblGender;
    this.lblNameSurname = lblNameSurname;
    this.lblOtherSettings = lblOtherSettings;
    this.lblProfileSettings = lblProfileSettings;
    this.pointerChangePassword = pointerChangePassword;
    this.profileSettingsBack = profileSettingsBack;
    this.profileSettingsHeader = profileSettingsHeader;
    this.txtBirthdayDate = txtBirthdayDate;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtNameSurname = txtNameSurname;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, so a caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while the return
    // value stays the inflated root. With true, LayoutInflater would return the parent, and bind
    // would receive that instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are looked up in a fixed order, and the first that finds nothing sets id and leaves the
   * block, so later IDs are never searched. For example, if lbl_birthday_date is found but
   * lbl_change_password is not, id still holds R.id.lbl_change_password at the break and the error
   * names it.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.lbl_birthday_date;
      // findChildViewById is generic, so the declared variable type decides the expected class. A
      // view of another class under this ID fails the assignment with a ClassCastException instead
      // of yielding null.
      JalrefenTextView lblBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthdayDate == null) {
        break missingId;
      }

      id = R.id.lbl_change_password;
      JalrefenTextView lblChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lblChangePassword == null) {
        break missingId;
      }

      id = R.id.lbl_email;
      JalrefenTextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lbl_gender;
      JalrefenTextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lbl_name_surname;
      JalrefenTextView lblNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (lblNameSurname == null) {
        break missingId;
      }

      id = R.id.lbl_other_settings;
      JalrefenTextView lblOtherSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblOtherSettings == null) {
        break missingId;
      }

      id = R.id.lbl_profile_settings;
      JalrefenTextView lblProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblProfileSettings == null) {
        break missingId;
      }

      id = R.id.pointer_change_password;
      ImageView pointerChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (pointerChangePassword == null) {
        break missingId;
      }

      id = R.id.profile_settings_back;
      JalrefenTextView profileSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBack == null) {
        break missingId;
      }

      id = R.id.profile_settings_header;
      RelativeLayout profileSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsHeader == null) {
        break missingId;
      }

      id = R.id.txt_birthday_date;
      JalrefenTextView txtBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayDate == null) {
        break missingId;
      }

      id = R.id.txt_email;
      JalrefenTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      JalrefenTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_name_surname;
      JalrefenTextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded; the cast throws
      // ClassCastException if the passed root is not a RelativeLayout.
      return new FragmentProfileSettingsBinding((RelativeLayout) rootView, lblBirthdayDate,
          lblChangePassword, lblEmail, lblGender, lblNameSurname, lblOtherSettings,
          lblProfileSettings, pointerChangePassword, profileSettingsBack, profileSettingsHeader,
          txtBirthdayDate, txtEmail, txtGender, txtNameSurname);
    }
    // getResourceName gives the full package:type/entry form, so a missing txt_email yields a
    // message ending in id/txt_email after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
