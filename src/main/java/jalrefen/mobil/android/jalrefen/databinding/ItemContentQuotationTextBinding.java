/*
 * Binds item_content_quotation_text. inflate builds the tree, and bind finds the background,
 * person and quotation views in that order, returning a binding only when all three exist. The
 * search stops at the first absent ID, whose resource name goes into a NullPointerException. A
 * layout missing both person and quotation therefore reports only the person.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Holds the views of item_content_quotation_text: a FrameLayout root with a LinearLayout
 * background, a person TextView and the quoted JalrefenTextView.
 */
public final class ItemContentQuotationTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the quotation_background ID must sit on a LinearLayout or one of its
   * subclasses in the layout.
   */
  @NonNull
  public final LinearLayout quotationBackground;

  @NonNull
  public final TextView quotationTextPerson;

  @NonNull
  public final JalrefenTextView quotationTextQuotation;

  private ItemContentQuotationTextBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout quotationBackground, @NonNull TextView quotationTextPerson,
      @NonNull JalrefenTextView quotationTextQuotation) {
    this.rootView = rootView;
    this.quotationBackground = quotationBackground;
    this.quotationTextPerson = quotationTextPerson;
    this.quotationTextQuotation = quotationTextQuotation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentQuotationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentQuotationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to the explicit
    // addView, so the returned view is always this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.item_content_quotation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentQuotationTextBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout quotationBackground = ViewBindings.findChildViewById(rootView, R.id.quotation_background);
      if (quotationBackground == null) {
        id = R.id.quotation_background;
        break missingId;
      }
      TextView quotationTextPerson = ViewBindings.findChildViewById(rootView, R.id.quotation_text_person);
      if (quotationTextPerson == null) {
        id = R.id.quotation_text_person;
        break missingId;
      }
      // This view is declared as a JalrefenTextView, while the person view is a plain TextView.
      // The layout must use the matching class, or the assignment throws ClassCastException.
      JalrefenTextView quotationTextQuotation = ViewBindings.findChildViewById(rootView, R.id.quotation_text_quotation);
      if (quotationTextQuotation == null) {
        id = R.id.quotation_text_quotation;
        break missingId;
      }
      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set. The FrameLayout cast applies to the root itself, not to a child.
      return new ItemContentQuotationTextBinding((FrameLayout) rootView, quotationBackground,
          quotationTextPerson, quotationTextQuotation);
    }
    // The label and the local missingId string do not clash, because Java keeps labels in a
    // namespace separate from local variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
