/*
 * A half-circle gauge: styled attributes set stroke widths, colours, scale, starting progress and
 * rounded caps, and each setter changes one and redraws. onDraw sizes the arc from the view, draws
 * the full background half-circle, sweeps the foreground in proportion to progress, then places
 * each non-null icon where its value falls on the same scale.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.lorlemex.norlavik.namazmodule.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A half-circle progress bar over the day, from imsak (left) to yatsi (right), with an icon at each
 * prayer's place on the arc. Positions and progress are on the same scale (minutes since imsak).
 */
class ArcProgress(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var maxScale = 100f
    private var progress = 0f
    /**
     * Each pair is a value on the maxScale scale and the icon drawn there; pairs with a null icon
     * are skipped.
     */
    private var positions: List<Pair<Float, Drawable?>> = emptyList()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress)
        backgroundPaint.strokeWidth = a.getDimension(R.styleable.ArcProgress_ap_background_progressbar_width, 10f)
        progressPaint.strokeWidth = a.getDimension(R.styleable.ArcProgress_ap_foreground_progressbar_width, 10f)
        backgroundPaint.color = a.getColor(R.styleable.ArcProgress_ap_progress_background_color, Color.LTGRAY)
        progressPaint.color = a.getColor(R.styleable.ArcProgress_ap_progress_color, Color.WHITE)
        maxScale = a.getFloat(R.styleable.ArcProgress_ap_progress_maxscale, 100f)
        progress = a.getFloat(R.styleable.ArcProgress_ap_progress, 0f)
        if (a.getBoolean(R.styleable.ArcProgress_ap_progress_roundedCorner, true)) {
            backgroundPaint.strokeCap = Paint.Cap.ROUND
            progressPaint.strokeCap = Paint.Cap.ROUND
        }
        a.recycle()
    }

    fun setPositions(positions: List<Pair<Float, Drawable?>>) {
        this.positions = positions
        invalidate()
    }

    fun setProgressbarMaxscale(maxScale: Float) {
        this.maxScale = maxScale
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressThickness(thickness: Float) {
        progressPaint.strokeWidth = thickness
        backgroundPaint.strokeWidth = thickness
        invalidate()
    }

    fun setBackgroundProgressColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * Clamped share of the scale; a zero or negative scale gives 0 instead of dividing. With
     * maxScale 600, 150 gives 0.25 and 900 gives 1.
     */
    private fun fraction(value: Float): Float =
        if (maxScale <= 0f) 0f else (value / maxScale).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Icons are an eighth of the shorter side and the radius leaves that room, so icons at the
        // ends and top stay inside. For 400x240: icon 30, radius min(200, 240) - 30 = 170.
        val iconSize = min(width, height) / 8f
        val radius = min(width / 2f, height.toFloat()) - iconSize
        if (radius <= 0f) return
        val cx = width / 2f
        // Half an icon above the bottom, so icons at the two ends reach exactly the bottom edge.
        val cy = height - iconSize / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, 180f, 180f, false, backgroundPaint)
        // Angles run clockwise from 180 (left) through 270 (top) to 360 (right); a fraction of
        // 0.25 sweeps 45 degrees.
        canvas.drawArc(oval, 180f, 180f * fraction(progress), false, progressPaint)
        for ((position, icon) in positions) {
            icon ?: continue
            // Same mapping as the sweep: a fraction of 0.5 gives 270 degrees, where cos is 0 and
            // sin is -1, so the icon sits one radius straight above the centre.
            val angle = Math.toRadians(180.0 + 180.0 * fraction(position))
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            icon.setBounds((x - iconSize / 2).toInt(), (y - iconSize / 2).toInt(), (x + iconSize / 2).toInt(), (y + iconSize / 2).toInt())
            icon.draw(canvas)
        }
    }
}
