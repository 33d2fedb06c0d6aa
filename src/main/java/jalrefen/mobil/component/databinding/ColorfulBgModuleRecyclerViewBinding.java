/*
 * Binds the colorful-background module layout: a ConstraintLayout root holding main and thin title
 * texts, a more image, a more text and a RecyclerView. bind first takes the root itself as the
 * constraint field, then looks up the five children by id. The two inflate methods inflate the
 * layout and delegate to bind, so every instance comes from bind, and bind either finds all five
 * children or throws.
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

import jalrefen.mobil.component.R;

public final class ColorfulBgModuleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout colorfulBgModuleRecyclerConstraint;

  @NonNull
  public final TextView colorfulBgModuleRecyclerMainTitle;

  @NonNull
  public final ImageView colorfulBgModuleRecyclerMoreImage;

  @NonNull
  public final TextView colorfulBgModuleRecyclerMoreText;

  @NonNull
  public final RecyclerView colorfulBgModuleRecyclerRecyclerView;

  @NonNull
  public final TextView colorfulBgModuleRecyclerThinTitle;

  private ColorfulBgModuleRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorfulBgModuleRecyclerConstraint,
      @NonNull TextView colorfulBgModuleRecyclerMainTitle,
      @NonNull ImageView colorfulBgModuleRecyclerMoreImage,
      @NonNull TextView colorfulBgModuleRecyclerMoreText,
      @NonNull RecyclerView colorfulBgModuleRecyclerRecyclerView,
      @NonNull TextView colorfulBgModuleRecyclerThinTitle) {
    this.rootView = rootView;
    this.colorfulBgModuleRecyclerConstraint = colorfulBgModuleRecyclerConstraint;
    this.colorfulBgModuleRecyclerMainTitle = colorfulBgModuleRecyclerMainTitle;
    this.colorfulBgModuleRecyclerMoreImage = colorfulBgModuleRecyclerMoreImage;
    this.colorfulBgModuleRecyclerMoreText = colorfulBgModuleRecyclerMoreText;
    this.colorfulBgModuleRecyclerRecyclerView = colorfulBgModuleRecyclerRecyclerView;
    this.colorfulBgModuleRecyclerThinTitle = colorfulBgModuleRecyclerThinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorfulBgModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorfulBgModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.colorful_bg_module_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorfulBgModuleRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout colorfulBgModuleRecyclerConstraint = (ConstraintLayout) rootView;

      // Children are checked in the order main title, more image, more text, recycler view, thin
      // title. If both the more text and the thin title are absent, only the more text id reaches
      // the message.
      id = R.id.colorfulBgModuleRecycler_mainTitle;
      TextView colorfulBgModuleRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBgModuleRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.colorfulBgModuleRecycler_moreImage;
      ImageView colorfulBgModuleRecyclerMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBgModuleRecyclerMoreImage == null) {
        break missingId;
      }

      id = R.id.colorfulBgModuleRecycler_moreText;
      TextView colorfulBgModuleRecyclerMoreText = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBgModuleRecyclerMoreText == null) {
        break missingId;
      }

      id = R.id.colorfulBgModuleRecycler_recyclerView;
      // The lookup result is cast to RecyclerView on assignment, so a different view type under
      // this id throws ClassCastException rather than leaving the block.
      RecyclerView colorfulBgModuleRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBgModuleRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.colorfulBgModuleRecycler_thinTitle;
      TextView colorfulBgModuleRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBgModuleRecyclerThinTitle == null) {
        break missingId;
      }

      return new ColorfulBgModuleRecyclerViewBinding((ConstraintLayout) rootView,
          colorfulBgModuleRecyclerConstraint, colorfulBgModuleRecyclerMainTitle,
          colorfulBgModuleRecyclerMoreImage, colorfulBgModuleRecyclerMoreText,
          colorfulBgModuleRecyclerRecyclerView, colorfulBgModuleRecyclerThinTitle);
    }
    // Converts the last id tried into package:id/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
