/*
 * Binds the dialog_surah_list layout, including a nested LayoutToolbarKibleBinding for the toolbar
 * block. inflate passes the inflated root to bind, which checks six ids in order. bind wraps the
 * toolbar_block view in its own binding and hands everything to the private constructor. The first
 * missing id raises a NullPointerException naming it.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class DialogSurahListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView okeyButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding rather than a view; the toolbar's views are reached through that nested
   * binding.
   */
  @NonNull
  public final LayoutToolbarKibleBinding toolbarBlock;

  /**
   * Typed as plain View, so only the base View API is available on both dividers without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Reachable only from bind, which has already null-checked every view and built the nested
   * toolbar binding.
   */
  private DialogSurahListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull MaterialTextView okeyButton,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarKibleBinding toolbarBlock,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.okeyButton = okeyButton;
    this.recyclerView = recyclerView;
    this.toolbarBlock = toolbarBlock;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurahListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurahListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_surah_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurahListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports that view in the exception.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.okey_button;
      MaterialTextView okeyButton = ViewBindings.findChildViewById(rootView, id);
      if (okeyButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_block;
      // Looked up as a plain View because it is only passed on to LayoutToolbarKibleBinding.bind.
      View toolbarBlock = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlock == null) {
        break missingId;
      }
      // Runs inline, so any exception from LayoutToolbarKibleBinding.bind leaves this method
      // before view_divider and view_divider2 are checked.
      LayoutToolbarKibleBinding binding_toolbarBlock = LayoutToolbarKibleBinding.bind(toolbarBlock);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogSurahListBinding((ConstraintLayout) rootView, linearLayout, okeyButton,
          recyclerView, binding_toolbarBlock, viewDivider, viewDivider2);
    }
    // Resolves the id to a name such as package:id/recycler_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
