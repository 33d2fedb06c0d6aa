/*
 * Holds typed references to the views of the fragment_user_agreement layout: a RelativeLayout root
 * with an app bar, a top menu, a back arrow with its label, and a linear layout of inputs. inflate
 * produces the root and passes it to bind, which can also be used alone on a root inflated
 * elsewhere. bind looks up the five children in a fixed order and either returns a complete holder
 * or throws.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalrefen.mobil.android.R;

public final class FragmentUserAgreementBinding implements ViewBinding {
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
  public final LinearLayout inputsLinearLayout;

  private FragmentUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull LinearLayout inputsLinearLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.inputsLinearLayout = inputsLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, not parent. When
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order and stop at the first missing view. If several are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout =
          ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.inputsLinearLayout;
      LinearLayout inputsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLinearLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of another type
      // then throws ClassCastException instead of the missing-ID message.
      return new FragmentUserAgreementBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, inputsLinearLayout);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
