/*
 * Button-click callback passing a required id with an optional image, name and URL.
 */
package jalrefen.listeners

interface OnColumnAllArticleButtonClickListener {
    fun onButtonClick(id: String, image: String?, name: String?, url : String?)
}
