/*
 * Binds the item_related_news_footer layout, whose root is itself a single JalrefenTextView, so no
 * child lookup is needed. inflate creates the view and hands it to bind. bind casts the root and
 * stores it twice, as the private root and as relatedNewsSubHeaderTxt.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemRelatedNewsFooterBinding implements ViewBinding {
  @NonNull
  private final JalrefenTextView rootView;

  /**
   * The same instance as rootView, so setting text here changes the view getRoot returns.
   */
  @NonNull
  public final JalrefenTextView relatedNewsSubHeaderTxt;

  private ItemRelatedNewsFooterBinding(@NonNull JalrefenTextView rootView,
      @NonNull JalrefenTextView relatedNewsSubHeaderTxt) {
    this.rootView = rootView;
    this.relatedNewsSubHeaderTxt = relatedNewsSubHeaderTxt;
  }

  @Override
  @NonNull
  public JalrefenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added below when asked, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedNewsFooterBinding bind(@NonNull View rootView) {
    // Reached only when a caller passes null despite the annotation; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a JalrefenTextView.
    JalrefenTextView relatedNewsSubHeaderTxt = (JalrefenTextView) rootView;

    return new ItemRelatedNewsFooterBinding((JalrefenTextView) rootView, relatedNewsSubHeaderTxt);
  }
}
