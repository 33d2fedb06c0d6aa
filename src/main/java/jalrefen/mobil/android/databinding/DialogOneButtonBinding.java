/*
 * Binds the dialog_one_button layout, exposing its confirm and title text views. inflate calls
 * bind, which checks the views in field order and throws on the first one missing.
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

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneButtonOk;

  @NonNull
  public final TextView oneButtonTitle;

  private DialogOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oneButtonOk, @NonNull TextView oneButtonTitle) {
    this.rootView = rootView;
    this.oneButtonOk = oneButtonOk;
    this.oneButtonTitle = oneButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false; the explicit addView below attaches only on
    // request, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // oneButton_ok is checked first, so if both views are absent, the error names this one.
      id = R.id.oneButton_ok;
      TextView oneButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonOk == null) {
        break missingId;
      }

      id = R.id.oneButton_title;
      TextView oneButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is then cast to ConstraintLayout, which
      // fails if the layout uses another root type.
      return new DialogOneButtonBinding((ConstraintLayout) rootView, oneButtonOk, oneButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
