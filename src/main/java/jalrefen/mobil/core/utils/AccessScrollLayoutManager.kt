package jalrefen.mobil.core.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off (lists inside scrolling
 * lists).
 */
class AccessScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
