/*
 * Binds the zikir share layout, made of a ScrollView root and four children found by id: three
 * MaterialTextViews and a LinearLayout share component. inflate creates the tree from
 * R.layout.share_zikir_layout and passes it to bind. bind finds the children in a fixed order,
 * then casts the root and builds the binding; a missing id ends in a NullPointerException naming
 * it.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

/**
 * Layout ve View bağlantılarını tutan, otomatik üretilmiş sınıf.
 */
public final class ShareZikirLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView only after all four lookups succeed, so a missing id is
   * reported before a wrong root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView contentTextviewShare;

  @NonNull
  public final LinearLayout shareComponent;

  @NonNull
  public final MaterialTextView targetTextviewShare;

  @NonNull
  public final MaterialTextView titleTextviewShare;

  private ShareZikirLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView contentTextviewShare, @NonNull LinearLayout shareComponent,
      @NonNull MaterialTextView targetTextviewShare, @NonNull MaterialTextView titleTextviewShare) {
    this.rootView = rootView;
    this.contentTextviewShare = contentTextviewShare;
    this.shareComponent = shareComponent;
    this.targetTextviewShare = targetTextviewShare;
    this.titleTextviewShare = titleTextviewShare;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareZikirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareZikirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_zikir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareZikirLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The check order is content, share component, target, title; when several ids are absent,
    // only the first in this order is reported, because the break leaves id at that value.
    missingId: {
      id = R.id.content_textview_share;
      MaterialTextView contentTextviewShare = ViewBindings.findChildViewById(rootView, id);
      if (contentTextviewShare == null) {
        break missingId;
      }

      id = R.id.share_component;
      LinearLayout shareComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareComponent == null) {
        break missingId;
      }

      id = R.id.target_textview_share;
      MaterialTextView targetTextviewShare = ViewBindings.findChildViewById(rootView, id);
      if (targetTextviewShare == null) {
        break missingId;
      }

      id = R.id.title_textview_share;
      MaterialTextView titleTextviewShare = ViewBindings.findChildViewById(rootView, id);
      if (titleTextviewShare == null) {
        break missingId;
      }

      return new ShareZikirLayoutBinding((ScrollView) rootView, contentTextviewShare, shareComponent,
          targetTextviewShare, titleTextviewShare);
    }
    // Reached only by a break, and turns the numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
