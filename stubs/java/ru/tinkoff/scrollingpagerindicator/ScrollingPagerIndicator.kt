// Stand-in for ScrollingPagerIndicator (not served by the registries reached here): one dot a page of the attached
// ViewPager2, the current one dark; it follows the pager's page changes.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    val dotCount: Int
        get() = pager?.adapter?.itemCount ?: 0

    fun attachToPager(pager: ViewPager2) {
        this.pager?.unregisterOnPageChangeCallback(callback)
        this.pager = pager
        pager.registerOnPageChangeCallback(callback)
        requestLayout()
        invalidate()
    }

    private val dot: Float
        get() = 6 * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((dotCount * dot * 2).toInt(), widthMeasureSpec),
            resolveSize(dot.toInt(), heightMeasureSpec)
        )
    }

    /**
     * Draws all dots in one row that neither scrolls nor follows swipe offsets, unlike the
     * library, which shows a limited, sliding set of dots.
     */
    override fun onDraw(canvas: Canvas) {
        val current = pager?.currentItem ?: 0
        for (i in 0 until dotCount) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(dot * (2 * i + 1), height / 2f, dot / 2, paint)
        }
    }
}
