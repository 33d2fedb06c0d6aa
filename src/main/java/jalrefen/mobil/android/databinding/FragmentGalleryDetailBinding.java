/*
 * Binds the fragment_gallery_detail layout, whose root is a LinearLayout, to a RecyclerView and a
 * WebView. Inflating hands the root to bind. bind finds the two views in that order and returns an
 * instance holding them, or throws a NullPointerException naming the first ID it could not find.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView galleryDetailRecyclerViewGalleryList;

  @NonNull
  public final WebView galleryDetailWebViewParsedWebView;

  /**
   * Only bind calls this, once both lookups have returned non-null views.
   */
  private FragmentGalleryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView galleryDetailRecyclerViewGalleryList,
      @NonNull WebView galleryDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.galleryDetailRecyclerViewGalleryList = galleryDetailRecyclerViewGalleryList;
    this.galleryDetailWebViewParsedWebView = galleryDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent itself when attachToParent is set,
   * so bind gets the layout root; parent must then be non-null.
   */
  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The RecyclerView is checked before the WebView, so if both are absent the error names the
    // RecyclerView's ID.
    missingId: {
      id = R.id.galleryDetail_recyclerView_galleryList;
      RecyclerView galleryDetailRecyclerViewGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerViewGalleryList == null) {
        break missingId;
      }

      id = R.id.galleryDetail_webView_parsedWebView;
      WebView galleryDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which happens only after
      // both children were found.
      return new FragmentGalleryDetailBinding((LinearLayout) rootView,
          galleryDetailRecyclerViewGalleryList, galleryDetailWebViewParsedWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
