/*
 * Binds the item_gallery_detail22 layout, a LinearLayout root with three required children: an
 * HGalleryCardView, a WebView for the description and a TextView for the title. bind finds them in
 * that fixed order and stops at the first one missing, so at most one id is ever reported. The
 * inflate overloads only create the views and delegate to bind, so a constructed binding always
 * holds all three views.
 */
package jalrefen.mobil.android.databinding;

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
import jalrefen.mobil.android.R;

public final class ItemGalleryDetail22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HGalleryCardView galleryCardview;

  @NonNull
  public final WebView galleryDetailDesc;

  @NonNull
  public final TextView galleryDetailTitle;

  private ItemGalleryDetail22Binding(@NonNull LinearLayout rootView,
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
  public static ItemGalleryDetail22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item root, not parent. Attaching happens just below,
    // and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_detail22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetail22Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If the card and the WebView are found but the title is
    // not, the exception names gallery_detail_title.
    missingId: {
      id = R.id.gallery_cardview;
      HGalleryCardView galleryCardview = ViewBindings.findChildViewById(rootView, id);
      if (galleryCardview == null) {
        break missingId;
      }

      id = R.id.gallery_detail_desc;
      // The assignment casts to WebView at run time, so a different view type under
      // gallery_detail_desc throws ClassCastException rather than being treated as missing.
      WebView galleryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailDesc == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title;
      TextView galleryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGalleryDetail22Binding((LinearLayout) rootView, galleryCardview,
          galleryDetailDesc, galleryDetailTitle);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
