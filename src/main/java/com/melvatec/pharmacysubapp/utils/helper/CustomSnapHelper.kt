package com.melvatec.pharmacysubapp.utils.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a card to the start of the list, so that the card that settles first is the first
 * visible one (the one the map then shows).
 */
class CustomSnapHelper : LinearSnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return intArrayOf(layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        // At the end of the list the last card cannot reach the start: keep it where it is.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) return null
        val view = manager.findViewByPosition(first) ?: return null
        // More than half of the first card gone: snap to the next one.
        return if (manager.getDecoratedRight(view) < view.width / 2) manager.findViewByPosition(first + 1) else view
    }
}
