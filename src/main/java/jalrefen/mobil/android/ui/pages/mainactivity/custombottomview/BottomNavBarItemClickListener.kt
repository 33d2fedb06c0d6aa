/*
 * Receives the menu item id of each selected bottom bar item.
 */
package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

interface BottomNavBarItemClickListener {
    fun onMenuItemClicked(id:Int)
}
