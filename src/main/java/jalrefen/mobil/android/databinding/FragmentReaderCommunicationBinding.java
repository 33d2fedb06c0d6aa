/*
 * Binds the reader communication form layout, exposing its twenty child views as typed, non-null
 * fields: text input fields with their wrapping layouts, two buttons, a choice list and navigation
 * views. inflate loads the layout resource and always passes the root to bind. bind looks up every
 * view by id in a fixed order and builds the object through the private constructor only when none
 * is missing. Otherwise it throws, naming the first absent resource. Beyond holding the
 * references, nothing here reads input, wires listeners or fills the list.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalrefen.mobil.android.R;

/**
 * The constructor is private and every field is final, so a binding is complete from the moment
 * bind returns it and its references never change.
 */
@SuppressWarnings("ALL")
public final class FragmentReaderCommunicationBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout because bind casts its argument to that type; getRoot returns this
   * same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnAddScreenshot;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final ListView choiceList;

  /**
   * Each text field and its TextInputLayout are looked up separately under their own ids; bind
   * does not check that one is nested inside the other.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView helpReasonTitle;

  @NonNull
  public final LinearLayout inputsPersonalInfoLinearLayout;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView openListImage;

  @NonNull
  public final RelativeLayout showReasonDropdown;

  @NonNull
  public final TextInputEditText subjectEditText;

  @NonNull
  public final TextInputLayout subjectLayout;

  /**
   * Typed LinearLayout here, while the profile layout's view under this same id is a
   * ConstraintLayout, so each binding's field type follows its own layout.
   */
  @NonNull
  public final LinearLayout userInfoLinearLayout;

  /**
   * Called only from bind with views already found and null-checked; it copies the references into
   * the fields and does no further work.
   */
  private FragmentReaderCommunicationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull Button btnAddScreenshot, @NonNull Button btnSaveChanges,
      @NonNull ListView choiceList, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull TextView helpReasonTitle,
      @NonNull LinearLayout inputsPersonalInfoLinearLayout,
      @NonNull TextInputEditText messageEditText, @NonNull TextInputLayout messageLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull ImageView openListImage, @NonNull RelativeLayout showReasonDropdown,
      @NonNull TextInputEditText subjectEditText, @NonNull TextInputLayout subjectLayout,
      @NonNull LinearLayout userInfoLinearLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnAddScreenshot = btnAddScreenshot;
    this.btnSaveChanges = btnSaveChanges;
    this.choiceList = choiceList;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.helpReasonTitle = helpReasonTitle;
    this.inputsPersonalInfoLinearLayout = inputsPersonalInfoLinearLayout;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.openListImage = openListImage;
    this.showReasonDropdown = showReasonDropdown;
    this.subjectEditText = subjectEditText;
    this.subjectLayout = subjectLayout;
    this.userInfoLinearLayout = userInfoLinearLayout;
  }

  /**
   * Returns the RelativeLayout handed to bind, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root carries no container layout parameters
   * until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView, because
   * parent is not checked first.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's own root view and not
    // parent; any given parent only shapes the root's layout parameters before the manual addView
    // below.
    View root = inflater.inflate(R.layout.fragment_reader_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all twenty views to exist beneath rootView and rootView itself to be a
   * RelativeLayout; the cast is applied only after the lookups pass.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from any check lands after this block with id naming the failed lookup, because id
    // is reassigned immediately before each search.
    missingId: {
      id = R.id.appbar_layout;
      // A null result means no view under rootView has this id; no exception comes from the lookup
      // itself, so the explicit check is the only guard.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_add_screenshot;
      Button btnAddScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.choiceList;
      ListView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.helpReasonTitle;
      TextView helpReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpReasonTitle == null) {
        break missingId;
      }

      id = R.id.inputsPersonalInfoLinearLayout;
      LinearLayout inputsPersonalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPersonalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.openListImage;
      ImageView openListImage = ViewBindings.findChildViewById(rootView, id);
      if (openListImage == null) {
        break missingId;
      }

      id = R.id.showReasonDropdown;
      RelativeLayout showReasonDropdown = ViewBindings.findChildViewById(rootView, id);
      if (showReasonDropdown == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      TextInputEditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      // Final lookup; if it passes, the return below always runs and the error path is skipped.
      id = R.id.userInfoLinearLayout;
      LinearLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      // A root that holds every id but is not a RelativeLayout fails here with ClassCastException,
      // not with the missing-view message.
      return new FragmentReaderCommunicationBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnAddScreenshot,
          btnSaveChanges, choiceList, emailEditText, emailLayout, helpReasonTitle,
          inputsPersonalInfoLinearLayout, messageEditText, messageLayout, nameEditText, nameLayout,
          openListImage, showReasonDropdown, subjectEditText, subjectLayout, userInfoLinearLayout);
    }
    // Reached only via a break. For example, if emailLayout and nameLayout are both absent,
    // emailLayout is checked first, so the message names its resource and nameLayout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message ends with the full
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
