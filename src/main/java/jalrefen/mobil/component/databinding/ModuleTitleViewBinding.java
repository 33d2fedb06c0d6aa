/*
 * Holds typed references to the views of the module_title_view layout: a ConstraintLayout root
 * with an arrow, a line image and two text views. inflate builds that layout and passes the root
 * to bind. bind finds four children by id in a fixed order and builds the holder only if all four
 * exist; otherwise it throws with the resource name of the first missing one.
 */
package jalrefen.mobil.component.databinding;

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

import jalrefen.mobil.component.R;

public final class ModuleTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moduleTitleArrow;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView moduleTitleLineView;

  @NonNull
  public final TextView moduleTitleMainTitle;

  @NonNull
  public final TextView moduleTitleThinTitle;

  private ModuleTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moduleTitleArrow, @NonNull ImageView moduleTitleLineView,
      @NonNull TextView moduleTitleMainTitle, @NonNull TextView moduleTitleThinTitle) {
    this.rootView = rootView;
    this.moduleTitleArrow = moduleTitleArrow;
    this.moduleTitleLineView = moduleTitleLineView;
    this.moduleTitleMainTitle = moduleTitleMainTitle;
    this.moduleTitleThinTitle = moduleTitleThinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id that failed. For example,
    // if only moduleTitle_thinTitle is absent, the first three lookups succeed and the message
    // names that fourth id.
    missingId: {
      id = R.id.moduleTitle_arrow;
      ImageView moduleTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleArrow == null) {
        break missingId;
      }

      id = R.id.moduleTitle_lineView;
      ImageView moduleTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleLineView == null) {
        break missingId;
      }

      id = R.id.moduleTitle_mainTitle;
      TextView moduleTitleMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleMainTitle == null) {
        break missingId;
      }

      id = R.id.moduleTitle_thinTitle;
      TextView moduleTitleThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleThinTitle == null) {
        break missingId;
      }

      // Requires the root of the inflated layout to be a ConstraintLayout.
      return new ModuleTitleViewBinding((ConstraintLayout) rootView, moduleTitleArrow,
          moduleTitleLineView, moduleTitleMainTitle, moduleTitleThinTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
