/*
 * Gives typed access to the views of the item_content_blockquote layout: one image view and two
 * text views under a LinearLayout root. The inflate overloads build the tree and end in bind. bind
 * checks each id in turn and builds the instance only after all three are found, so the public
 * fields never hold null.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Holds references into one inflated tree. All fields are final, so the fields and getRoot point
 * at the same views for the life of the instance.
 */
public final class ItemContentBlockquoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuote;

  @NonNull
  public final JalrefenTextView txtQuoteDescription;

  @NonNull
  public final JalrefenTextView txtQuoteTitle;

  private ItemContentBlockquoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQuote,
      @NonNull JalrefenTextView txtQuoteDescription, @NonNull JalrefenTextView txtQuoteTitle) {
    this.rootView = rootView;
    this.imgQuote = imgQuote;
    this.txtQuoteDescription = txtQuoteDescription;
    this.txtQuoteTitle = txtQuoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBlockquoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBlockquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the inflated root itself rather than
    // parent, and that root is what bind needs. Attaching, when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.item_content_blockquote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBlockquoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order img_quote, txt_quote_description, txt_quote_title. The first one
      // that comes back null decides which id the error names.
      id = R.id.img_quote;
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      id = R.id.txt_quote_description;
      JalrefenTextView txtQuoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteDescription == null) {
        break missingId;
      }

      id = R.id.txt_quote_title;
      JalrefenTextView txtQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteTitle == null) {
        break missingId;
      }

      return new ItemContentBlockquoteBinding((LinearLayout) rootView, imgQuote,
          txtQuoteDescription, txtQuoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
