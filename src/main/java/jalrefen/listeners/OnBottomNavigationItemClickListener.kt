/*
 * Single callback reporting a bottom navigation item by its integer id.
 */
package jalrefen.listeners

interface OnBottomNavigationItemClickListener {
    fun onItemClicked(itemId: Int)
}
