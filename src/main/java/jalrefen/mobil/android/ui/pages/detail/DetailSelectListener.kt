/*
 * Callback that reports which Content item has become selected.
 */
package jalrefen.mobil.android.ui.pages.detail

import jalrefen.mobil.data.response.dataclasses.Content

interface DetailSelectListener{
    fun detailSelected(item: Content)
}
