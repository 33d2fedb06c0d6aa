/*
 * Declares one method that injects dependencies into an existing GalleryDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.detail.gallery;

public interface GalleryDetailFragment_GeneratedInjector {
  void injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment);
}
