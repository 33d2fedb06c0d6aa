package jalrefen.ui.viewholder

import android.view.ViewGroup
import com.just.agentweb.AgentWeb

/**
 * Takes a web page that a holder made on an earlier bind out of the layout it was put into, and
 * destroys its WebView.
 */
internal fun AgentWeb.release(parent: ViewGroup) {
    parent.removeView(webCreator.webParentLayout)
    webLifeCycle.onDestroy()
}
