/*
 * Binds the fragment_rate_me_second layout: inflate builds the tree and calls bind, which looks up
 * eleven children by ID and stores them, with the RelativeLayout root, in final public fields.
 * Four of the children, the yes-clickable view and three lines, are typed as plain View, while the
 * rest must match their declared class. The object does not change after construction, and callers
 * reach the views only through these fields and getRoot. A missing child makes bind throw before
 * any object exists.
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

public final class FragmentRateMeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView rateMeSecondBtnLater;

  @NonNull
  public final JalrefenTextView rateMeSecondBtnNo;

  @NonNull
  public final JalrefenTextView rateMeSecondBtnYes;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup. rateMeSecondBtnYes,
   * by contrast, must be a JalrefenTextView.
   */
  @NonNull
  public final View rateMeSecondBtnYesClickable;

  @NonNull
  public final JalrefenTextView rateMeSecondBtnYesDescription;

  @NonNull
  public final JalrefenTextView rateMeSecondDesc;

  /**
   * Each of the three line views has its own ID and its own lookup, so a layout lacking only
   * rate_me_second_h_line_2 still fails binding.
   */
  @NonNull
  public final View rateMeSecondHLine0;

  @NonNull
  public final View rateMeSecondHLine1;

  @NonNull
  public final View rateMeSecondHLine2;

  @NonNull
  public final ImageView rateMeSecondImg;

  @NonNull
  public final JalrefenTextView rateMeSecondTitle;

  /**
   * The constructor is private, so instances come only from bind, which reaches this point after
   * all eleven lookups succeed.
   */
  private FragmentRateMeSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView rateMeSecondBtnLater, @NonNull JalrefenTextView rateMeSecondBtnNo,
      @NonNull JalrefenTextView rateMeSecondBtnYes,
      @NonNull View rateMeSecondBtnYesClickable,
      @NonNull JalrefenTextView rateMeSecondBtnYesDescription,
      @NonNull JalrefenTextView rateMeSecondDesc, @NonNull View rateMeSecondHLine0,
      @NonNull View rateMeSecondHLine1, @NonNull View rateMeSecondHLine2,
      @NonNull ImageView rateMeSecondImg, @NonNull JalrefenTextView rateMeSecondTitle) {
    this.rootView = rootView;
    this.rateMeSecondBtnLater = rateMeSecondBtnLater;
    this.rateMeSecondBtnNo = rateMeSecondBtnNo;
    this.rateMeSecondBtnYes = rateMeSecondBtnYes;
    this.rateMeSecondBtnYesClickable = rateMeSecondBtnYesClickable;
    this.rateMeSecondBtnYesDescription = rateMeSecondBtnYesDescription;
    this.rateMeSecondDesc = rateMeSecondDesc;
    this.rateMeSecondHLine0 = rateMeSecondHLine0;
    this.rateMeSecondHLine1 = rateMeSecondHLine1;
    this.rateMeSecondHLine2 = rateMeSecondHLine2;
    this.rateMeSecondImg = rateMeSecondImg;
    this.rateMeSecondTitle = rateMeSecondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRateMeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and a
    // caller adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateMeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the inflated root, not the parent; parent, when
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rate_me_second, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateMeSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // The first absent ID ends the search. If rate_me_second_btn_no is missing, id still holds
    // that value at the break, the nine later lookups are skipped, and the error names btn_no.
    missingId: {
      id = R.id.rate_me_second_btn_later;
      JalrefenTextView rateMeSecondBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondBtnLater == null) {
        break missingId;
      }

      id = R.id.rate_me_second_btn_no;
      JalrefenTextView rateMeSecondBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondBtnNo == null) {
        break missingId;
      }

      id = R.id.rate_me_second_btn_yes;
      // The variable's type means the result is checked as a JalrefenTextView. A view of another
      // class under rate_me_second_btn_yes raises ClassCastException here rather than breaking
      // out.
      JalrefenTextView rateMeSecondBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondBtnYes == null) {
        break missingId;
      }

      id = R.id.rate_me_second_btn_yes_clickable;
      View rateMeSecondBtnYesClickable = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondBtnYesClickable == null) {
        break missingId;
      }

      id = R.id.rate_me_second_btn_yes_description;
      JalrefenTextView rateMeSecondBtnYesDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondBtnYesDescription == null) {
        break missingId;
      }

      id = R.id.rate_me_second_desc;
      JalrefenTextView rateMeSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondDesc == null) {
        break missingId;
      }

      id = R.id.rate_me_second_h_line_0;
      View rateMeSecondHLine0 = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondHLine0 == null) {
        break missingId;
      }

      id = R.id.rate_me_second_h_line_1;
      View rateMeSecondHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondHLine1 == null) {
        break missingId;
      }

      id = R.id.rate_me_second_h_line_2;
      View rateMeSecondHLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondHLine2 == null) {
        break missingId;
      }

      id = R.id.rate_me_second_img;
      ImageView rateMeSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondImg == null) {
        break missingId;
      }

      id = R.id.rate_me_second_title;
      JalrefenTextView rateMeSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateMeSecondTitle == null) {
        break missingId;
      }

      // The root cast is done last, so a missing child is reported before a wrong root class is
      // detected.
      return new FragmentRateMeSecondBinding((RelativeLayout) rootView, rateMeSecondBtnLater,
          rateMeSecondBtnNo, rateMeSecondBtnYes, rateMeSecondBtnYesClickable,
          rateMeSecondBtnYesDescription, rateMeSecondDesc, rateMeSecondHLine0, rateMeSecondHLine1,
          rateMeSecondHLine2, rateMeSecondImg, rateMeSecondTitle);
    }
    // getResourceName expands the int to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
