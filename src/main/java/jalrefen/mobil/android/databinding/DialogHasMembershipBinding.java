/*
 * Binds the dialog_has_membership layout, exposing its two text views as final fields. Both
 * inflate overloads call bind, which finds both views or throws.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogHasMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hasMembershipClose;

  @NonNull
  public final TextView hasMembershipTitle;

  private DialogHasMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hasMembershipClose, @NonNull TextView hasMembershipTitle) {
    this.rootView = rootView;
    this.hasMembershipClose = hasMembershipClose;
    this.hasMembershipTitle = hasMembershipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_has_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is looked up only after the close view is found, so when both are absent only
    // hasMembership_close is reported.
    missingId: {
      id = R.id.hasMembership_close;
      TextView hasMembershipClose = ViewBindings.findChildViewById(rootView, id);
      if (hasMembershipClose == null) {
        break missingId;
      }

      id = R.id.hasMembership_title;
      TextView hasMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (hasMembershipTitle == null) {
        break missingId;
      }

      return new DialogHasMembershipBinding((ConstraintLayout) rootView, hasMembershipClose,
          hasMembershipTitle);
    }
    // id still holds the lookup that failed, so this name always matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
