/*
 * Holds typed references to the views of the module_recycler_view layout, whose root is a
 * ConstraintLayout holding a title area and a RecyclerView. inflate builds that layout and hands
 * the root to bind. bind checks six child ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Because the constructor is private and is called only after
 * every lookup succeeded, callers can use any public field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class ModuleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moduleRecyclerArrow;

  /**
   * Declared as ShapeableImageView, so the view with this id in the layout must be that class or a
   * subclass. A plain ImageView there would make the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView moduleRecyclerLineView;

  @NonNull
  public final TextView moduleRecyclerMainTitle;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView moduleRecyclerRecyclerView;

  @NonNull
  public final TextView moduleRecyclerThinTitle;

  /**
   * A ConstraintLayout nested inside the root and separate from it, looked up by its own id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout moduleRecyclerTitleLayout;

  private ModuleRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moduleRecyclerArrow, @NonNull ShapeableImageView moduleRecyclerLineView,
      @NonNull TextView moduleRecyclerMainTitle,
      @NonNull RecyclerView moduleRecyclerRecyclerView, @NonNull TextView moduleRecyclerThinTitle,
      @NonNull ConstraintLayout moduleRecyclerTitleLayout) {
    this.rootView = rootView;
    this.moduleRecyclerArrow = moduleRecyclerArrow;
    this.moduleRecyclerLineView = moduleRecyclerLineView;
    this.moduleRecyclerMainTitle = moduleRecyclerMainTitle;
    this.moduleRecyclerRecyclerView = moduleRecyclerRecyclerView;
    this.moduleRecyclerThinTitle = moduleRecyclerThinTitle;
    this.moduleRecyclerTitleLayout = moduleRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the return value is the inflated root itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.module_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. The first null lookup breaks out with id still
    // holding the missing view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.moduleRecycler_arrow;
      ImageView moduleRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_lineView;
      ShapeableImageView moduleRecyclerLineView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerLineView == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_mainTitle;
      TextView moduleRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_recyclerView;
      RecyclerView moduleRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_thinTitle;
      TextView moduleRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerThinTitle == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_titleLayout;
      ConstraintLayout moduleRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerTitleLayout == null) {
        break missingId;
      }

      // The root is cast only at the end, so a wrong root type surfaces as a ClassCastException
      // only when every child was present.
      return new ModuleRecyclerViewBinding((ConstraintLayout) rootView, moduleRecyclerArrow,
          moduleRecyclerLineView, moduleRecyclerMainTitle, moduleRecyclerRecyclerView,
          moduleRecyclerThinTitle, moduleRecyclerTitleLayout);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
