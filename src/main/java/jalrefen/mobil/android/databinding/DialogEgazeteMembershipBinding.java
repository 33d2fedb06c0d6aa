/*
 * Builds a typed holder for the dialog_egazete_membership layout so callers reach its thirteen
 * child views through final fields instead of repeated ID lookups. Both inflate overloads end in
 * bind, which looks up every required view in a fixed order and passes them to the private
 * constructor. Because that constructor is reached only through bind, a returned instance always
 * has every field set. Callers inflate or bind once, show getRoot in the dialog, and then read the
 * fields; the class keeps no other state.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogEgazeteMembershipBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so binding any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView membershipCancelAnytime;

  @NonNull
  public final ImageView membershipCloseImage;

  @NonNull
  public final TextView membershipContinue;

  @NonNull
  public final ImageView membershipDesc1Image;

  @NonNull
  public final TextView membershipDesc1Text;

  @NonNull
  public final ImageView membershipDesc2Image;

  @NonNull
  public final TextView membershipDesc2Text;

  @NonNull
  public final ImageView membershipEgazeteLogo;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the caller has to
   * attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final NestedScrollView membershipListNested;

  @NonNull
  public final LinearLayout membershipLogin;

  @NonNull
  public final TextView membershipMemberForMoreTitle;

  @NonNull
  public final TextView membershipMembershipTypeTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes a view only after
   * checking it is not null.
   */
  private DialogEgazeteMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView membershipCancelAnytime, @NonNull ImageView membershipCloseImage,
      @NonNull TextView membershipContinue, @NonNull ImageView membershipDesc1Image,
      @NonNull TextView membershipDesc1Text, @NonNull ImageView membershipDesc2Image,
      @NonNull TextView membershipDesc2Text, @NonNull ImageView membershipEgazeteLogo,
      @NonNull RecyclerView membershipList, @NonNull NestedScrollView membershipListNested,
      @NonNull LinearLayout membershipLogin, @NonNull TextView membershipMemberForMoreTitle,
      @NonNull TextView membershipMembershipTypeTitle) {
    this.rootView = rootView;
    this.membershipCancelAnytime = membershipCancelAnytime;
    this.membershipCloseImage = membershipCloseImage;
    this.membershipContinue = membershipContinue;
    this.membershipDesc1Image = membershipDesc1Image;
    this.membershipDesc1Text = membershipDesc1Text;
    this.membershipDesc2Image = membershipDesc2Image;
    this.membershipDesc2Text = membershipDesc2Text;
    this.membershipEgazeteLogo = membershipEgazeteLogo;
    this.membershipList = membershipList;
    this.membershipListNested = membershipListNested;
    this.membershipLogin = membershipLogin;
    this.membershipMemberForMoreTitle = membershipMemberForMoreTitle;
    this.membershipMembershipTypeTitle = membershipMembershipTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view the children were found under, which is the view to hand to the dialog
    // as its content.
    return rootView;
  }

  @NonNull
  public static DialogEgazeteMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEgazeteMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attachToParent fixed at false, so the parent can still supply
    // layout parameters while attaching stays under the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_egazete_membership, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout without one of the expected IDs fails at inflation
    // time, not at a later field access.
    return bind(root);
  }

  @NonNull
  public static DialogEgazeteMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before the search, so a break leaves id holding the exact view that was
    // not found, and the code after the block reports it.
    missingId: {
      // Lookups follow field order and stop at the first miss: if membership_continue is absent,
      // the two views found before it are dropped and only that ID is reported.
      id = R.id.membership_cancelAnytime;
      TextView membershipCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (membershipCancelAnytime == null) {
        break missingId;
      }

      id = R.id.membership_closeImage;
      ImageView membershipCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipCloseImage == null) {
        break missingId;
      }

      id = R.id.membership_continue;
      TextView membershipContinue = ViewBindings.findChildViewById(rootView, id);
      if (membershipContinue == null) {
        break missingId;
      }

      id = R.id.membership_desc1Image;
      ImageView membershipDesc1Image = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc1Image == null) {
        break missingId;
      }

      id = R.id.membership_desc1Text;
      TextView membershipDesc1Text = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc1Text == null) {
        break missingId;
      }

      id = R.id.membership_desc2Image;
      ImageView membershipDesc2Image = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc2Image == null) {
        break missingId;
      }

      id = R.id.membership_desc2Text;
      TextView membershipDesc2Text = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc2Text == null) {
        break missingId;
      }

      id = R.id.membership_egazeteLogo;
      ImageView membershipEgazeteLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipEgazeteLogo == null) {
        break missingId;
      }

      id = R.id.membership_list;
      RecyclerView membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      id = R.id.membership_listNested;
      NestedScrollView membershipListNested = ViewBindings.findChildViewById(rootView, id);
      if (membershipListNested == null) {
        break missingId;
      }

      id = R.id.membership_login;
      LinearLayout membershipLogin = ViewBindings.findChildViewById(rootView, id);
      if (membershipLogin == null) {
        break missingId;
      }

      id = R.id.membership_memberForMoreTitle;
      TextView membershipMemberForMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipMemberForMoreTitle == null) {
        break missingId;
      }

      id = R.id.membership_membershipTypeTitle;
      TextView membershipMembershipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipMembershipTypeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of rootView is the last check
      // made.
      return new DialogEgazeteMembershipBinding((ConstraintLayout) rootView,
          membershipCancelAnytime, membershipCloseImage, membershipContinue, membershipDesc1Image,
          membershipDesc1Text, membershipDesc2Image, membershipDesc2Text, membershipEgazeteLogo,
          membershipList, membershipListNested, membershipLogin, membershipMemberForMoreTitle,
          membershipMembershipTypeTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view in the layout rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
