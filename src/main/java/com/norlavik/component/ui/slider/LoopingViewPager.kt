package com.norlavik.component.ui.slider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import jalrefen.mobil.component.R

/**
 * A ViewPager that loops over a LoopingPagerAdapter's items (when the adapter is infinite) and can
 * turn its pages by itself every scrollInterval ms. It reports the scroll in item positions, for a
 * page indicator, through setOnIndicatorProgress.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isAutoScroll = false
    private var scrollInterval = 5000
    private var onIndicatorProgress: ((Int, Float) -> Unit)? = null
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (isAutoScroll && count > 1) {
                setCurrentItem((currentItem + 1) % count, true)
                autoScrollHandler.postDelayed(this, scrollInterval.toLong())
            }
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager)
        isAutoScroll = a.getBoolean(R.styleable.LoopingViewPager_autoScroll, false)
        scrollInterval = a.getInt(R.styleable.LoopingViewPager_scrollInterval, 5000)
        a.recycle()
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = (adapter as? LoopingPagerAdapter<*>)?.isLooping == true
                val count = indicatorCount
                if (count == 0) return
                // the two copies at the ends report as the items they show
                val itemPosition = if (looping) (position - 1 + count) % count else position
                onIndicatorProgress?.invoke(itemPosition, positionOffset)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                val looping = adapter as? LoopingPagerAdapter<*> ?: return
                if (state != SCROLL_STATE_IDLE || !looping.isLooping) return
                // from a copy, move without animation to the item it copies
                when (currentItem) {
                    0 -> setCurrentItem(looping.listCount, false)
                    looping.listCount + 1 -> setCurrentItem(1, false)
                }
            }
        })
    }

    /** The number of items (not pages) the indicator shows. */
    val indicatorCount: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.listCount ?: (adapter?.count ?: 0)

    fun setOnIndicatorProgress(callback: (position: Int, positionOffset: Float) -> Unit) {
        onIndicatorProgress = callback
    }

    /** With a wrap_content height, the pager is as tall as its tallest page. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            if (height > 0) heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if ((adapter as? LoopingPagerAdapter<*>)?.isLooping == true) setCurrentItem(1, false)
        resumeAutoScroll()
    }

    fun resumeAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        if (isAutoScroll) autoScrollHandler.postDelayed(autoScrollRunnable, scrollInterval.toLong())
    }

    fun pauseAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    override fun onDetachedFromWindow() {
        pauseAutoScroll()
        super.onDetachedFromWindow()
    }
}
