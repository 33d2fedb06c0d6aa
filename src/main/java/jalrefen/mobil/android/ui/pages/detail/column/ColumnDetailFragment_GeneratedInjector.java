/*
 * Declares one method that injects dependencies into an existing ColumnDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.detail.column;

public interface ColumnDetailFragment_GeneratedInjector {
  void injectColumnDetailFragment(ColumnDetailFragment columnDetailFragment);
}
