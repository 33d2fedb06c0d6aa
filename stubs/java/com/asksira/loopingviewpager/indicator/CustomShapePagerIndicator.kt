// Stand-in for LoopingViewPager's custom-shape indicator (the library is not served by the registries reached here):
// a row of unselected dot views built by the app's delegate, with a highlighter view that moves over them as the
// pager scrolls.
package com.asksira.loopingviewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class CustomShapePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val dots = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var highlighter: View? = null
    private var highlighterDelegate: ((ViewGroup) -> View)? = null
    private var unselectedDelegate: ((ViewGroup) -> View)? = null
    private var count = 0

    init {
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHighlighterViewDelegate(delegate: (ViewGroup) -> View) {
        highlighterDelegate = delegate
        rebuild()
    }

    fun setUnselectedViewDelegate(delegate: (ViewGroup) -> View) {
        unselectedDelegate = delegate
        rebuild()
    }

    fun updateIndicatorCounts(count: Int) {
        this.count = count
        rebuild()
    }

    /** Moves the highlighter to the page at position, plus offset (0..1) of the way to the next one. */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        val h = highlighter ?: return
        if (count == 0 || dots.childCount == 0) return
        val step = dots.getChildAt(0).layoutParams?.width ?: 0
        h.translationX = ((position % count) + positionOffset) * step
    }

    private fun rebuild() {
        dots.removeAllViews()
        highlighter?.let { removeView(it) }
        highlighter = null
        val unselected = unselectedDelegate ?: return
        repeat(count) { dots.addView(unselected(dots)) }
        highlighter = highlighterDelegate?.invoke(this)?.also { addView(it) }
    }
}
