/*
 * Binds the fragment_contact_us layout, whose root is a CoordinatorLayout, to eight typed fields
 * covering a loading view, a screen-lock layout, four text inputs and two text views. inflate
 * builds the tree and hands its root to bind. bind finds each child by id in a fixed order and
 * throws, naming the first one it cannot find. Only a complete set reaches the private
 * constructor, so all fields of a returned binding are non-null and never reassigned.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.EditText;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named after the layout id contact_us_laoding. Renaming that id changes the R.id constant bind
   * uses, so the field and the lookup must change together.
   */
  @NonNull
  public final JalrefenLoadingView contactUsLaoding;

  @NonNull
  public final RelativeLayout contactUsLoadingScreenLock;

  /**
   * This field and the three EditText fields after it use the class imported from
   * com.rey.material.widget, so calls on them follow that class rather than
   * android.widget.EditText.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final JalrefenTextView txtBackToMe;

  @NonNull
  public final JalrefenTextView txtSendContactUs;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private FragmentContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JalrefenLoadingView contactUsLaoding,
      @NonNull RelativeLayout contactUsLoadingScreenLock, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etName, @NonNull EditText etSurname,
      @NonNull JalrefenTextView txtBackToMe, @NonNull JalrefenTextView txtSendContactUs) {
    this.rootView = rootView;
    this.contactUsLaoding = contactUsLaoding;
    this.contactUsLoadingScreenLock = contactUsLoadingScreenLock;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etSurname = etSurname;
    this.txtBackToMe = txtBackToMe;
    this.txtSendContactUs = txtSendContactUs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is CoordinatorLayout because bind casts the layout root to that type.
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Attaching manually after inflating with false keeps bind working on the inflated root.
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the view that
      // was missing.
      id = R.id.contact_us_laoding;
      JalrefenLoadingView contactUsLaoding = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLaoding == null) {
        break missingId;
      }

      id = R.id.contact_us_loading_screen_lock;
      RelativeLayout contactUsLoadingScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLoadingScreenLock == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.txt_back_to_me;
      JalrefenTextView txtBackToMe = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToMe == null) {
        break missingId;
      }

      id = R.id.txt_send_contact_us;
      JalrefenTextView txtSendContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtSendContactUs == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. If the root is not a CoordinatorLayout, the
      // cast throws ClassCastException here.
      return new FragmentContactUsBinding((CoordinatorLayout) rootView, contactUsLaoding,
          contactUsLoadingScreenLock, etEmail, etMessage, etName, etSurname, txtBackToMe,
          txtSendContactUs);
    }
    // Example: if et_surname is absent, the first five lookups pass and id holds R.id.et_surname
    // at the break. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
