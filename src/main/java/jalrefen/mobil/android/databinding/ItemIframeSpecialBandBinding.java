/*
 * Holds typed references to the views of the item_iframe_special_band layout: a plain View, a
 * WebView and a ConstraintLayout under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind checks the three children in a fixed order and throws as soon as one is absent.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemIframeSpecialBandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemIframeView;

  @NonNull
  public final WebView itemIframeWebView;

  @NonNull
  public final ConstraintLayout itemRoot;

  private ItemIframeSpecialBandBinding(@NonNull LinearLayout rootView,
      @NonNull View itemIframeView, @NonNull WebView itemIframeWebView,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.itemIframeView = itemIframeView;
    this.itemIframeWebView = itemIframeWebView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIframeSpecialBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIframeSpecialBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens in the next step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_iframe_special_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIframeSpecialBandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order view, WebView, ConstraintLayout, and id tracks the current one,
      // so the error names the first absent ID; a view found with the right ID but a different
      // class fails the generic assignment with a ClassCastException instead.
      id = R.id.item_iframe_view;
      View itemIframeView = ViewBindings.findChildViewById(rootView, id);
      if (itemIframeView == null) {
        break missingId;
      }

      id = R.id.item_iframe_webView;
      WebView itemIframeWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemIframeWebView == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ItemIframeSpecialBandBinding((LinearLayout) rootView, itemIframeView,
          itemIframeWebView, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
