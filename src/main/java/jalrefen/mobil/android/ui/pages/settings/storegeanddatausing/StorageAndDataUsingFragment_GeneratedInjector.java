/*
 * Declares one method that takes a StorageAndDataUsingFragment in order to inject it.
 */
package jalrefen.mobil.android.ui.pages.settings.storegeanddatausing;

public interface StorageAndDataUsingFragment_GeneratedInjector {
  void injectStorageAndDataUsingFragment(
      StorageAndDataUsingFragment storageAndDataUsingFragment);
}
