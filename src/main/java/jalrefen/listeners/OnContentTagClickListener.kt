/*
 * Single callback that reports a tag as a non-null string.
 */
package jalrefen.listeners

interface OnContentTagClickListener {
    fun onContentTagClicked(tag : String)
}
