/*
 * Binds the item_content_inline_image_card layout. inflate builds the tree, and bind checks the
 * three children in a fixed order: image, person, text. Only when all are found does it cast the
 * root and build the binding. The first absent ID ends the search and is turned into its resource
 * name for the NullPointerException message.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Holds the views of item_content_inline_image_card: a FrameLayout root with an image, a person
 * label and a JalrefenTextView, all required.
 */
public final class ItemContentInlineImageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView inlineImage;

  @NonNull
  public final TextView inlinePerson;

  @NonNull
  public final JalrefenTextView inlineText;

  private ItemContentInlineImageCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView inlineImage, @NonNull TextView inlinePerson,
      @NonNull JalrefenTextView inlineText) {
    this.rootView = rootView;
    this.inlineImage = inlineImage;
    this.inlinePerson = inlinePerson;
    this.inlineText = inlineText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentInlineImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout
    // attributes from XML are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentInlineImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_inline_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentInlineImageCardBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The generic return casts each found view to the declared type. The layout's class for each
      // ID must therefore match ImageView, TextView and JalrefenTextView here, or a
      // ClassCastException follows.
      ImageView inlineImage = ViewBindings.findChildViewById(rootView, R.id.inline_image);
      if (inlineImage == null) {
        id = R.id.inline_image;
        break missingId;
      }
      TextView inlinePerson = ViewBindings.findChildViewById(rootView, R.id.inline_person);
      if (inlinePerson == null) {
        id = R.id.inline_person;
        break missingId;
      }
      JalrefenTextView inlineText = ViewBindings.findChildViewById(rootView, R.id.inline_text);
      if (inlineText == null) {
        id = R.id.inline_text;
        break missingId;
      }
      return new ItemContentInlineImageCardBinding((FrameLayout) rootView, inlineImage, inlinePerson,
          inlineText);
    }
    // For example, if inline_person is absent, id holds that ID and the text lookup never runs.
    // getResourceName then yields the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
