/*
 * Gives typed access to the item_content_editor_tag layout: three text views, two image views and
 * a plain separator view under a LinearLayout root. The inflate overloads build the tree and pass
 * its root to bind. bind resolves all six ids in turn and builds the instance only when each one
 * is found. Callers reach the views through the public fields and the root through getRoot.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Instances come only from bind, since the constructor is private, so each of the six view fields
 * is non-null once built.
 */
public final class ItemContentEditorTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView editorTagEmail;

  @NonNull
  public final ImageView editorTagImage;

  @NonNull
  public final JalrefenTextView editorTagLocation;

  @NonNull
  public final JalrefenTextView editorTagName;

  /**
   * Typed as plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View editorTagSeparator;

  @NonNull
  public final ImageView editorTagTwitter;

  private ItemContentEditorTagBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView editorTagEmail, @NonNull ImageView editorTagImage,
      @NonNull JalrefenTextView editorTagLocation, @NonNull JalrefenTextView editorTagName,
      @NonNull View editorTagSeparator, @NonNull ImageView editorTagTwitter) {
    this.rootView = rootView;
    this.editorTagEmail = editorTagEmail;
    this.editorTagImage = editorTagImage;
    this.editorTagLocation = editorTagLocation;
    this.editorTagName = editorTagName;
    this.editorTagSeparator = editorTagSeparator;
    this.editorTagTwitter = editorTagTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEditorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEditorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the new root itself, not parent. When attachToParent
    // is true the next line adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_editor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEditorTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The six lookups run in the order email, image, location, name, separator, twitter. The
      // first null ends the block with id still set to that entry.
      id = R.id.editor_tag_email;
      JalrefenTextView editorTagEmail = ViewBindings.findChildViewById(rootView, id);
      if (editorTagEmail == null) {
        break missingId;
      }

      id = R.id.editor_tag_image;
      ImageView editorTagImage = ViewBindings.findChildViewById(rootView, id);
      if (editorTagImage == null) {
        break missingId;
      }

      id = R.id.editor_tag_location;
      JalrefenTextView editorTagLocation = ViewBindings.findChildViewById(rootView, id);
      if (editorTagLocation == null) {
        break missingId;
      }

      id = R.id.editor_tag_name;
      JalrefenTextView editorTagName = ViewBindings.findChildViewById(rootView, id);
      if (editorTagName == null) {
        break missingId;
      }

      id = R.id.editor_tag_separator;
      View editorTagSeparator = ViewBindings.findChildViewById(rootView, id);
      if (editorTagSeparator == null) {
        break missingId;
      }

      id = R.id.editor_tag_twitter;
      ImageView editorTagTwitter = ViewBindings.findChildViewById(rootView, id);
      if (editorTagTwitter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemContentEditorTagBinding((LinearLayout) rootView, editorTagEmail, editorTagImage,
          editorTagLocation, editorTagName, editorTagSeparator, editorTagTwitter);
    }
    // With the first three found and editor_tag_name missing, id is R.id.editor_tag_name and the
    // message ends in id/editor_tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
