/*
 * Binds the item_related_news_card layout to typed fields. The layout is a LinearLayout card with
 * a header text view, a main image and a type image. inflate creates the tree and passes its root
 * to bind. bind resolves the header, then the main image, then the type image, and also exposes
 * the root as relatedNewsCardRoot. A binding is returned only when all three children are present.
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

public final class ItemRelatedNewsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView relatedNewsCardHeader;

  @NonNull
  public final ImageView relatedNewsCardImg;

  /**
   * The same object as the private root, available as a public field beside the children.
   */
  @NonNull
  public final LinearLayout relatedNewsCardRoot;

  @NonNull
  public final ImageView relatedNewsCardTypeImg;

  private ItemRelatedNewsCardBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView relatedNewsCardHeader, @NonNull ImageView relatedNewsCardImg,
      @NonNull LinearLayout relatedNewsCardRoot, @NonNull ImageView relatedNewsCardTypeImg) {
    this.rootView = rootView;
    this.relatedNewsCardHeader = relatedNewsCardHeader;
    this.relatedNewsCardImg = relatedNewsCardImg;
    this.relatedNewsCardRoot = relatedNewsCardRoot;
    this.relatedNewsCardTypeImg = relatedNewsCardTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params while attachToRoot stays false; a true attachToParent
    // then adds the card manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_related_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedNewsCardBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id set to that child's id.
    int id;
    missingId: {
      id = R.id.related_news_card_header;
      JalrefenTextView relatedNewsCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsCardHeader == null) {
        break missingId;
      }

      id = R.id.related_news_card_img;
      ImageView relatedNewsCardImg = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsCardImg == null) {
        break missingId;
      }

      // This alias comes between two lookups but needs no id, so id still holds
      // related_news_card_img; a non-LinearLayout root throws ClassCastException here.
      LinearLayout relatedNewsCardRoot = (LinearLayout) rootView;

      id = R.id.related_news_card_type_img;
      ImageView relatedNewsCardTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsCardTypeImg == null) {
        break missingId;
      }

      // rootView is cast again for the private root; relatedNewsCardRoot and getRoot return the
      // same instance.
      return new ItemRelatedNewsCardBinding((LinearLayout) rootView, relatedNewsCardHeader,
          relatedNewsCardImg, relatedNewsCardRoot, relatedNewsCardTypeImg);
    }
    // With both images missing, the message names related_news_card_img, because it is checked
    // before the type image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
