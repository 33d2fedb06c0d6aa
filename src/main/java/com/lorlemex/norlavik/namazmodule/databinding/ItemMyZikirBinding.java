/*
 * Binds the item_my_zikir layout, a CardView root with count texts, edit and share buttons, and a
 * progress bar with its label, to typed fields. inflate builds the tree and passes it to bind.
 * bind checks eleven required children in field-name order and passes them to the private
 * constructor only if every one is found. The first absent id stops the process with an exception
 * carrying its resource name, so callers never hold a binding with a null field. Lookups are
 * limited to this root's subtree, so ids reused by other layouts, such as title or share_button,
 * resolve to this item's own views.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class ItemMyZikirBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind performs that cast when it builds the binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final AppCompatImageButton editButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final MaterialTextView targetCount;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView todayCount;

  @NonNull
  public final MaterialTextView totalCount;

  /**
   * Only bind invokes this, so every argument has passed its null check; the body just assigns.
   */
  private ItemMyZikirBinding(@NonNull CardView rootView, @NonNull LinearLayout countLayout,
      @NonNull MaterialTextView desc, @NonNull AppCompatImageButton editButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressText, @NonNull AppCompatImageButton shareButton,
      @NonNull MaterialTextView targetCount, @NonNull MaterialTextView title,
      @NonNull MaterialTextView todayCount, @NonNull MaterialTextView totalCount) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.desc = desc;
    this.editButton = editButton;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.shareButton = shareButton;
    this.targetCount = targetCount;
    this.title = title;
    this.todayCount = todayCount;
    this.totalCount = totalCount;
  }

  /**
   * Returns the concrete CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params until
   * the root is added to a container.
   */
  @NonNull
  public static ItemMyZikirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root layout params from parent, and inflate
    // returns the root itself rather than parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_my_zikir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and casts to each local's declared type, so a
   * child with a matching id but another class throws ClassCastException instead of being reported
   * as missing.
   */
  @NonNull
  public static ItemMyZikirBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks here to the throw, with id naming that lookup. Example: if
    // progress_layout and title are both missing, count_layout through progressBar succeed first,
    // and progress_layout is reported.
    missingId: {
      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.target_count;
      MaterialTextView targetCount = ViewBindings.findChildViewById(rootView, id);
      if (targetCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_count;
      MaterialTextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.total_count;
      MaterialTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to CardView is the last step that
      // can fail.
      return new ItemMyZikirBinding((CardView) rootView, countLayout, desc, editButton, progressBar,
          progressLayout, progressText, shareButton, targetCount, title, todayCount, totalCount);
    }
    // getResourceName maps the numeric id back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
