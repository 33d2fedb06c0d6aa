/*
 * WebChromeClient that shows a page's full-screen view by adding it to parent and hiding content,
 * then reverses both when the page leaves full screen.
 */
package jalrefen.utils

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class FullScreenClient(val parent: ViewGroup, val content: ViewGroup) :
    WebChromeClient() {

    var customView: View? = null
    val matchParentLayout = FrameLayout.LayoutParams(-1, -1)

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        customView = view
        // The view is asserted non-null, and the -1 sizes make it fill parent in both directions.
        view!!.layoutParams = matchParentLayout

        parent.addView(customView)
        content.visibility = View.GONE

    }

    override fun onHideCustomView() {
        content.visibility = View.VISIBLE
        parent.removeView(customView)
        customView = null
    }
}
