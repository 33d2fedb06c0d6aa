/*
 * Binds the dialog_just_subscribed layout: three text views and one guideline, with a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind, which
 * fetches all four children in field order. If any child is absent, bind throws with that child's
 * resource name.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class DialogJustSubscribedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView justSubscribedCancelText;

  /**
   * A ConstraintLayout helper that only positions other views. It is bound like any other view, so
   * a layout without it fails to bind as well.
   */
  @NonNull
  public final Guideline justSubscribedGuideline;

  @NonNull
  public final TextView justSubscribedRefreshText;

  @NonNull
  public final TextView justSubscribedTitle;

  private DialogJustSubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView justSubscribedCancelText, @NonNull Guideline justSubscribedGuideline,
      @NonNull TextView justSubscribedRefreshText, @NonNull TextView justSubscribedTitle) {
    this.rootView = rootView;
    this.justSubscribedCancelText = justSubscribedCancelText;
    this.justSubscribedGuideline = justSubscribedGuideline;
    this.justSubscribedRefreshText = justSubscribedRefreshText;
    this.justSubscribedTitle = justSubscribedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJustSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJustSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent adds the root with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_just_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJustSubscribedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.justSubscribed_cancelText;
      TextView justSubscribedCancelText = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedCancelText == null) {
        break missingId;
      }

      // The guideline must be found as well; if it is absent, bind stops here, even though both
      // text views after it are still unchecked.
      id = R.id.justSubscribed_guideline;
      Guideline justSubscribedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedGuideline == null) {
        break missingId;
      }

      id = R.id.justSubscribed_refreshText;
      TextView justSubscribedRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedRefreshText == null) {
        break missingId;
      }

      id = R.id.justSubscribed_title;
      TextView justSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups have passed, so a root of the
      // wrong type is reported only for a layout that has every ID.
      return new DialogJustSubscribedBinding((ConstraintLayout) rootView, justSubscribedCancelText,
          justSubscribedGuideline, justSubscribedRefreshText, justSubscribedTitle);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
