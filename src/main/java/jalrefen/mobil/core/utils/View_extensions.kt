/*
 * Shortcuts that set a view's visibility: gone() gives up the view's layout space, while
 * invisible() keeps it.
 */
package jalrefen.mobil.core.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Shown when isVisible, else gone.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
