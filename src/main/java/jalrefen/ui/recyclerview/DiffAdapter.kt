/*
 * Lets callers replace an adapter's whole item list through one call.
 */
package jalrefen.ui.recyclerview

import jalrefen.mobil.core.ui.recyclerview.DisplayItem

interface DiffAdapter {
    fun update(newItems: List<DisplayItem>)
}
