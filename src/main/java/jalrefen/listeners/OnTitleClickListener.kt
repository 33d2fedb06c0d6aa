/*
 * Single callback passing a title name and a data source id.
 */
package jalrefen.listeners

interface OnTitleClickListener {
    fun onTitleClicked(titleName : String, dataSourceId : String)
}
