/*
 * Gives typed access to the close image, title and RecyclerView of bottom_sheet_zikir_list under
 * its LinearLayout root. bind resolves the three ids in order and throws a NullPointerException
 * naming the first absent one; inflate builds the layout and delegates to bind.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class BottomSheetZikirListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetZikirListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull RecyclerView recyclerview, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetZikirListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZikirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_zikir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetZikirListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight past the constructor with id still set to the
    // id that failed.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup result is cast to RecyclerView here, so a view of another class under this id
      // throws ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new BottomSheetZikirListBinding((LinearLayout) rootView, closeImage, recyclerview, title);
    }
    // For example, with close_image present but recyclerview absent, the block breaks at the
    // second check and the message names recyclerview, not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
