/*
 * Holds typed references to the root and five child views of the fragment_contract layout: the app
 * bar, a back arrow and back text, a bottom menu layout and a text view. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by ID, passes them to the
 * private constructor, and can also bind a tree inflated elsewhere. A missing child ends in a
 * NullPointerException naming its ID.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

public final class FragmentContractBinding implements ViewBinding {
  /**
   * Top view, a ConstraintLayout. bind casts the given root to this type, so a different top
   * element fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final TextView textviewContract;

  /**
   * The root and bottomMenuLayout are both ConstraintLayout, and backText and textviewContract are
   * both TextView. Swapping either pair would compile, so bind passes them in this exact order.
   */
  private FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout bottomMenuLayout,
      @NonNull TextView textviewContract) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.bottomMenuLayout = bottomMenuLayout;
    this.textviewContract = textviewContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attach is false. The root is added on the next step
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in a fixed order and breaks out at the first null with id holding its ID. For
   * example, if backArrowImage and textview_contract are both missing, backArrowImage is reported
   * because it is checked earlier.
   */
  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      id = R.id.bottomMenuLayout;
      ConstraintLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.textview_contract;
      TextView textviewContract = ViewBindings.findChildViewById(rootView, id);
      if (textviewContract == null) {
        break missingId;
      }

      return new FragmentContractBinding((ConstraintLayout) rootView, appbarLayout, backArrowImage,
          backText, bottomMenuLayout, textviewContract);
    }
    // Resolves the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
