/*
 * Single callback passing a non-null id, image and name.
 */
package jalrefen.listeners

interface OnShowAuthorAllArticleClickListener {
    fun onShowAllArticleClicked(id: String, image: String, name: String)
}
