/*
 * Binds the item_gallery_detail layout: a LinearLayout root holding an HGalleryCardView, a WebView
 * and a TextView, all required. inflate builds the tree and passes it to bind, which looks the
 * three children up by id in that order. bind returns a binding only when every one is found;
 * otherwise it throws, naming the first absent id.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.HGalleryCardView;
import jalrefen.mobil.component.R;

public final class ItemGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HGalleryCardView galleryCardview;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final TextView galleryDetailTitle;

  private ItemGalleryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HGalleryCardView galleryCardview, @NonNull WebView galleryDetailDesc,
      @NonNull TextView galleryDetailTitle) {
    this.rootView = rootView;
    this.galleryCardview = galleryCardview;
    this.galleryDetailDesc = galleryDetailDesc;
    this.galleryDetailTitle = galleryDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gallery_cardview;
      // The view found must be an HGalleryCardView, since assigning the generic result to this
      // type casts it.
      HGalleryCardView galleryCardview = ViewBindings.findChildViewById(rootView, id);
      if (galleryCardview == null) {
        break missingId;
      }

      id = R.id.gallery_detail_desc;
      WebView galleryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDesc == null) {
        break missingId;
      }

      // Checked last: a layout missing both the card view and the title reports gallery_cardview.
      id = R.id.gallery_detail_title;
      TextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      return new ItemGalleryDetailBinding((LinearLayout) rootView, galleryCardview,
          galleryDetailDesc, galleryDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
