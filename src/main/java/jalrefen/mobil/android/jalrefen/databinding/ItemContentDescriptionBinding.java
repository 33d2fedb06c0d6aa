/*
 * Gives typed access to the item_content_description layout: a FrameLayout root holding three text
 * views. inflate builds the tree and passes its root to bind. bind finds the three views by id,
 * fails on the first one that is absent, and otherwise wraps them with the root in a new instance.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Every field is final and set only by the private constructor. bind calls that constructor only
 * after all three lookups succeed, so no field is null.
 */
public final class ItemContentDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JalrefenTextView itemContentNewsHeaderBigChar;

  @NonNull
  public final JalrefenTextView itemContentNewsHeaderSideText;

  @NonNull
  public final JalrefenTextView itemContentNewsHeaderSpillText;

  private ItemContentDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull JalrefenTextView itemContentNewsHeaderBigChar,
      @NonNull JalrefenTextView itemContentNewsHeaderSideText,
      @NonNull JalrefenTextView itemContentNewsHeaderSpillText) {
    this.rootView = rootView;
    this.itemContentNewsHeaderBigChar = itemContentNewsHeaderBigChar;
    this.itemContentNewsHeaderSideText = itemContentNewsHeaderSideText;
    this.itemContentNewsHeaderSpillText = itemContentNewsHeaderSpillText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which is what bind
    // needs. The addView below does the attaching when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_content_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // These ids keep their mixed-case parts, such as bigChar, as the R fields read. Renaming an
      // id in the layout changes the R field, so the reference here must change with it.
      id = R.id.item_content_news_header_bigChar;
      // A view with this id that is not a JalrefenTextView throws ClassCastException on
      // assignment, not the missing-view error.
      JalrefenTextView itemContentNewsHeaderBigChar = ViewBindings.findChildViewById(rootView, id);
      if (itemContentNewsHeaderBigChar == null) {
        break missingId;
      }

      id = R.id.item_content_news_header_sideText;
      JalrefenTextView itemContentNewsHeaderSideText = ViewBindings.findChildViewById(rootView, id);
      if (itemContentNewsHeaderSideText == null) {
        break missingId;
      }

      id = R.id.item_content_news_header_spillText;
      JalrefenTextView itemContentNewsHeaderSpillText = ViewBindings.findChildViewById(rootView, id);
      if (itemContentNewsHeaderSpillText == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is some other type.
      return new ItemContentDescriptionBinding((FrameLayout) rootView, itemContentNewsHeaderBigChar,
          itemContentNewsHeaderSideText, itemContentNewsHeaderSpillText);
    }
    // id is the last one assigned, which is the one whose lookup failed. If only sideText is
    // missing, the message names item_content_news_header_sideText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
