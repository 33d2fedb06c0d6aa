/*
 * Binds an audio item layout whose ConstraintLayout root is exposed both through getRoot and the
 * audioItemRoot field, next to a WebView and an inner ConstraintLayout. The inflate overloads end
 * in bind, which looks up the WebView and then the inner layout by id and throws a
 * NullPointerException naming whichever is missing first.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the cast root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout audioItemRoot;

  @NonNull
  public final WebView audioItemWebView;

  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioItemRoot, @NonNull WebView audioItemWebView,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.audioItemRoot = audioItemRoot;
    this.audioItemWebView = audioItemWebView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated item rather than parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Because the root is taken directly, only the two children below can make bind fail.
      ConstraintLayout audioItemRoot = (ConstraintLayout) rootView;

      id = R.id.audioItem_webView;
      WebView audioItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (audioItemWebView == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ItemAudioBinding((ConstraintLayout) rootView, audioItemRoot, audioItemWebView,
          parentLayout);
    }
    // If audioItem_webView resolves but parent_layout does not, id is R.id.parent_layout here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
