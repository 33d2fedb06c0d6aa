/*
 * Base item-touch callback for rows that can only be swiped left and never dragged; subclasses
 * supply onSwiped. The uncovered space is painted before the default drawing moves the row, so the
 * row slides over it.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R

/**
 * Swiping a row to the left deletes it; the row uncovers a red strip with a bin while it moves.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red))
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_swipe_delete)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        if (dX < 0) {
            // dX is negative on a left swipe, so the strip runs from right + dX to the right edge;
            // at dX = -200 it is 200 pixels wide.
            background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            background.draw(c)
            icon?.let {
                // Centres the icon vertically and keeps the same gap from the right edge: a
                // 120-pixel row with a 48-pixel icon gives margin 36 and an icon from right - 84
                // to right - 36.
                val margin = (item.height - it.intrinsicHeight) / 2
                it.setBounds(item.right - margin - it.intrinsicWidth, item.top + margin, item.right - margin, item.bottom - margin)
                it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
