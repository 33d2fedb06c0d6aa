/*
 * Draws a white stroked rectangle with rounded corners inside the view, with the 2dp stroke and
 * 12dp radius scaled by screen density.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The rounded border drawn around the Ramadan countdown.
 */
class AnimatedBorderView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps it unclipped; at
        // density 3 the 6px stroke gets a 3px inset.
        val inset = paint.strokeWidth / 2
        val corner = 12f * resources.displayMetrics.density
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, corner, corner, paint)
    }
}
