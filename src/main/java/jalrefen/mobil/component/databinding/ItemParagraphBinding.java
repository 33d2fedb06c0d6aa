/*
 * Wraps the paragraph item layout: a ConstraintLayout root holding one TextView with ID
 * paragraphItem_text. inflate builds R.layout.item_paragraph and passes it to bind. bind either
 * returns a binding whose fields are both set or throws a NullPointerException naming the missing
 * ID.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paragraphItemText;

  private ItemParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paragraphItemText) {
    this.rootView = rootView;
    this.paragraphItemText = paragraphItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paragraphItem_text;
      // If no view with this ID is found, id still holds it after the break, and the message below
      // reports it.
      TextView paragraphItemText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemParagraphBinding((ConstraintLayout) rootView, paragraphItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
