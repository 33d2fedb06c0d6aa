/*
 * Gives typed access to the html5_webview_custom_screen layout: a FrameLayout root holding an
 * error-console LinearLayout and two FrameLayout containers, one for fullscreen custom content and
 * one for main content. Callers get an instance through inflate, which builds the view tree and
 * passes its root to bind, or they call bind directly on a tree that is already inflated. bind
 * checks the three children in a fixed order and either returns a binding with all of them set or
 * throws.
 */
package jalrefen.mobil.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.core.R;

public final class Html5WebviewCustomScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout html5WebviewErrorConsole;

  @NonNull
  public final FrameLayout html5WebviewFullscreenCustomContent;

  @NonNull
  public final FrameLayout html5WebviewMainContent;

  private Html5WebviewCustomScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout html5WebviewErrorConsole,
      @NonNull FrameLayout html5WebviewFullscreenCustomContent,
      @NonNull FrameLayout html5WebviewMainContent) {
    this.rootView = rootView;
    this.html5WebviewErrorConsole = html5WebviewErrorConsole;
    this.html5WebviewFullscreenCustomContent = html5WebviewFullscreenCustomContent;
    this.html5WebviewMainContent = html5WebviewMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Html5WebviewCustomScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Html5WebviewCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind sees this layout and not
    // the parent. The parent only contributes layout params here.
    View root = inflater.inflate(R.layout.html5_webview_custom_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Html5WebviewCustomScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. For example, if the console is present and
      // both containers are absent, id holds the fullscreen container's id at the break, so only
      // that one is named.
      id = R.id.html5_webview_error_console;
      LinearLayout html5WebviewErrorConsole = ViewBindings.findChildViewById(rootView, id);
      if (html5WebviewErrorConsole == null) {
        break missingId;
      }

      id = R.id.html5_webview_fullscreen_custom_content;
      FrameLayout html5WebviewFullscreenCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (html5WebviewFullscreenCustomContent == null) {
        break missingId;
      }

      id = R.id.html5_webview_main_content;
      FrameLayout html5WebviewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (html5WebviewMainContent == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded, so every public field is non-null. The
      // root cast fails if the layout's root is not a FrameLayout.
      return new Html5WebviewCustomScreenBinding((FrameLayout) rootView, html5WebviewErrorConsole,
          html5WebviewFullscreenCustomContent, html5WebviewMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
