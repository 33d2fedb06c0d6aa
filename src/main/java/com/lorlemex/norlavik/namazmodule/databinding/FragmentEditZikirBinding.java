/*
 * Binds the views of the zikir edit layout to typed fields so callers can reach them without
 * looking each one up by id. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id, then builds one immutable holder. If any child is missing, it fails with
 * an exception that names the first absent id, checked in the fixed order the lookups run.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentEditZikirBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the root view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton downButton;

  @NonNull
  public final TextInputEditText intentEditText;

  @NonNull
  public final TextInputLayout intentTextInputLayout;

  @NonNull
  public final MaterialTextView intentTextview;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final MaterialTextView nameTextview;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  @NonNull
  public final MaterialTextView noteTextview;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView startDesc;

  @NonNull
  public final MaterialTextView startTextView;

  @NonNull
  public final TextInputEditText targetEditText;

  @NonNull
  public final TextInputLayout targetTextInputLayout;

  @NonNull
  public final MaterialTextView targetTextview;

  @NonNull
  public final MaterialTextView titleTextview;

  @NonNull
  public final AppCompatButton upButton;

  private FragmentEditZikirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteButton, @NonNull AppCompatButton downButton,
      @NonNull TextInputEditText intentEditText, @NonNull TextInputLayout intentTextInputLayout,
      @NonNull MaterialTextView intentTextview, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextInputLayout, @NonNull MaterialTextView nameTextview,
      @NonNull TextInputEditText noteEditText, @NonNull TextInputLayout noteTextInputLayout,
      @NonNull MaterialTextView noteTextview, @NonNull MaterialButton saveButton,
      @NonNull MaterialTextView startDesc, @NonNull MaterialTextView startTextView,
      @NonNull TextInputEditText targetEditText, @NonNull TextInputLayout targetTextInputLayout,
      @NonNull MaterialTextView targetTextview, @NonNull MaterialTextView titleTextview,
      @NonNull AppCompatButton upButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.downButton = downButton;
    this.intentEditText = intentEditText;
    this.intentTextInputLayout = intentTextInputLayout;
    this.intentTextview = intentTextview;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nameTextview = nameTextview;
    this.noteEditText = noteEditText;
    this.noteTextInputLayout = noteTextInputLayout;
    this.noteTextview = noteTextview;
    this.saveButton = saveButton;
    this.startDesc = startDesc;
    this.startTextView = startTextView;
    this.targetEditText = targetEditText;
    this.targetTextInputLayout = targetTextInputLayout;
    this.targetTextview = targetTextview;
    this.titleTextview = titleTextview;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was handed to bind, so callers such as a fragment can return it
    // as their content view.
    return rootView;
  }

  @NonNull
  public static FragmentEditZikirBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; without a parent, the inflater has
    // no parent layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but it is never
    // attached here; attaching is done by hand below, so bind runs on the root whether or not it
    // was added.
    View root = inflater.inflate(R.layout.fragment_edit_zikir, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflate and bind share one path, so a layout missing a required view fails the same way from
    // either entry point.
    return bind(root);
  }

  @NonNull
  public static FragmentEditZikirBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each required view is looked up in a fixed order, and the first null breaks out of this
    // block. The return at its end is reached only when all lookups succeed, so control falls
    // through to the throw only on failure.
    missingId: {
      // id is assigned before each search so that, after a break, it still holds the id of the
      // view that was not found. For example, if save_button is absent, id is R.id.save_button
      // when control leaves the block.
      id = R.id.delete_button;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id; only that null result is handled here.
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.down_button;
      AppCompatButton downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.intent_edit_text;
      TextInputEditText intentEditText = ViewBindings.findChildViewById(rootView, id);
      if (intentEditText == null) {
        break missingId;
      }

      id = R.id.intent_text_input_layout;
      TextInputLayout intentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (intentTextInputLayout == null) {
        break missingId;
      }

      id = R.id.intent_textview;
      MaterialTextView intentTextview = ViewBindings.findChildViewById(rootView, id);
      if (intentTextview == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_textview;
      MaterialTextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.note_edit_text;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.note_text_input_layout;
      TextInputLayout noteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.note_textview;
      MaterialTextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.start_desc;
      MaterialTextView startDesc = ViewBindings.findChildViewById(rootView, id);
      if (startDesc == null) {
        break missingId;
      }

      id = R.id.start_text_view;
      MaterialTextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.target_edit_text;
      TextInputEditText targetEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetEditText == null) {
        break missingId;
      }

      id = R.id.target_text_input_layout;
      TextInputLayout targetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetTextInputLayout == null) {
        break missingId;
      }

      id = R.id.target_textview;
      MaterialTextView targetTextview = ViewBindings.findChildViewById(rootView, id);
      if (targetTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      MaterialTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.up_button;
      AppCompatButton upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null; the root itself must be a
      // ConstraintLayout, or this cast throws.
      return new FragmentEditZikirBinding((ConstraintLayout) rootView, deleteButton, downButton,
          intentEditText, intentTextInputLayout, intentTextview, nameEditText, nameTextInputLayout,
          nameTextview, noteEditText, noteTextInputLayout, noteTextview, saveButton, startDesc,
          startTextView, targetEditText, targetTextInputLayout, targetTextview, titleTextview,
          upButton);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first absent view in lookup order; views after it are never
    // checked, so several missing views show up one failure at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
