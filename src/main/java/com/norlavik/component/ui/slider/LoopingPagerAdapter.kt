package com.norlavik.component.ui.slider

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter over itemList that, when infinite, shows the last item before the first and the
 * first after the last, so that LoopingViewPager can jump between the copies and page in a loop.
 * Subclasses make the page views (inflateView) and fill them (bindView).
 */
abstract class LoopingPagerAdapter<T>(
    protected val context: Context,
    protected var itemList: ArrayList<T>?,
    protected var isInfinite: Boolean
) : PagerAdapter() {

    /** How many real items there are. */
    val listCount: Int
        get() = itemList?.size ?: 0

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    protected open fun getItemViewType(listPosition: Int): Int = 0

    /** The item position that a pager position shows. */
    fun getListPosition(position: Int): Int {
        val count = listCount
        if (!(isInfinite && count > 1)) return position
        return when (position) {
            0 -> count - 1
            count + 1 -> 0
            else -> position - 1
        }
    }

    val isLooping: Boolean
        get() = isInfinite && listCount > 1

    override fun getCount(): Int = if (isLooping) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
