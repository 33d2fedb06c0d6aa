/*
 * Holds typed references to the views of the astrology_content_card_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and end in bind, which looks up each
 * required child by id, stops at the first absent one and throws with that id's resource name, or
 * else builds the binding. The root itself fills both rootView and contentCardViewRoot, so it
 * needs no lookup.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class AstrologyContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView astrolojiCardTag;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final TextView contentCardTitle;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  private AstrologyContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView astrolojiCardTag, @NonNull ShapeableImageView contentCardImage,
      @NonNull TextView contentCardTitle, @NonNull ConstraintLayout contentCardViewRoot) {
    this.rootView = rootView;
    this.astrolojiCardTag = astrolojiCardTag;
    this.contentCardImage = contentCardImage;
    this.contentCardTitle = contentCardTitle;
    this.contentCardViewRoot = contentCardViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologyContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologyContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only supplies layout parameters; attaching is left to the next step,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.astrology_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologyContentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets the reported id: if the tag and image are found but content_card_title is
    // absent, id still holds R.id.content_card_title when the block ends, so that name appears in
    // the message.
    missingId: {
      id = R.id.astroloji_card_tag;
      TextView astrolojiCardTag = ViewBindings.findChildViewById(rootView, id);
      if (astrolojiCardTag == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      return new AstrologyContentCardViewBinding((ConstraintLayout) rootView, astrolojiCardTag,
          contentCardImage, contentCardTitle, contentCardViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
