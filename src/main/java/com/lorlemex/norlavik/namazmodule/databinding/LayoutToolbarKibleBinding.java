/*
 * Binds a toolbar layout whose root is itself the Toolbar, exposing back, close and speaker icons,
 * a location row with its icon and text, and a title as fields. inflate builds the tree from
 * R.layout.layout_toolbar_kible and delegates to bind. bind resolves seven children by id, reuses
 * the root as the toolbar field, and either returns a binding or throws a NullPointerException
 * naming the first missing id. bind accepts any view, but the view passed must be the Toolbar root
 * itself.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.norlavik.namazmodule.R;

/**
 * Layout ve View bağlantılarını tutan, otomatik üretilmiş sınıf.
 */
public final class LayoutToolbarKibleBinding implements ViewBinding {
  /**
   * Same object as the toolbar field; both come from casting the view passed to bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView speakerIcon;

  /**
   * Not looked up by id: bind casts the root, so a root that is not an androidx Toolbar throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarKibleBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationText,
      @NonNull ImageView speakerIcon, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.speakerIcon = speakerIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_kible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarKibleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The ids are checked from back_button first to toolbar_title last, and id keeps the value of
    // whichever lookup failed; if only location_text is missing, the message names location_text.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.speaker_icon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      // The cast leaves id untouched and sits between lookups; a failing cast raises
      // ClassCastException rather than the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarKibleBinding((Toolbar) rootView, backButton, closeButton, locationIcon,
          locationLayout, locationText, speakerIcon, toolbar, toolbarTitle);
    }
    // getResourceName yields the package:type/entry name for the failed id, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
