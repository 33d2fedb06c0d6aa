/*
 * Single-method callback that passes a visibility flag, true to show the tab and false to hide it.
 */
package jalrefen.mobil.android.jalrefen.listeners;

public interface MainTabListener {

	public void setTabVisibility(boolean isVisible);
}
