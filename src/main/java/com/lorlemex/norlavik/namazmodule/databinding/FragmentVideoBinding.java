/*
 * Binds the fragment_video layout, which must contain an ImageView head_image and a WebView
 * webview. inflate passes the new root to bind, which finds head_image first and webview second.
 * The first one that is absent ends bind with a NullPointerException carrying its resource name.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  /**
   * Only the reference is bound; WebView settings and loaded content are left to whoever holds the
   * binding.
   */
  @NonNull
  public final WebView webview;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by addView only on request, which needs a
    // non-null parent, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ConstraintLayout) rootView, headImage, webview);
    }
    // Reached only through a break, when id is R.id.head_image or R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
