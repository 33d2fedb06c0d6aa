/*
 * Article-click callback with an id, a URL and a java.util.ArrayList of Content, plus a share
 * callback taking a nullable URL.
 */
package jalrefen.listeners

import jalrefen.mobil.data.response.dataclasses.Content
import java.util.ArrayList

interface OnAuthorArticleClickListener {
    fun onArticleClicked(id: String, url: String, items: ArrayList<Content>)
    fun onShareClicked(url: String?)
}
