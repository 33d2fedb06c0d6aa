/*
 * Supplies the pages of the applications slider on top of LoopingPagerAdapter, which receives the
 * item list and the isInfinite flag unchanged. inflateView creates each page from
 * item_applications_slider, and bindView fills that page's image and two texts from the item at
 * listPosition.
 */
package com.norlavik.component.ui.applications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norlavik.component.ui.slider.LoopingPagerAdapter
import jalrefen.mobil.component.R
import jalrefen.mobil.core.utils.loadImage

class ApplicationsPageSliderViewPagerAdapter(
    context: Context,
    itemList: ArrayList<ApplicationsSliderItem>,
    isInfinite: Boolean
) : LoopingPagerAdapter<ApplicationsSliderItem>(context, itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_applications_slider, container, false)
    }

    /**
     * The views are looked up as nullable, so a layout missing any of them skips that field.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {

        val ivApplicationsSliderItem: ImageView? =
            convertView.findViewById(R.id.ivApplicationsSliderItem)
        val tvAppsTitle: TextView? = convertView.findViewById(R.id.tvAppsTitle)
        val tvAppsShortTitle: TextView? = convertView.findViewById(R.id.tvAppsShortTitle)

        // getOrNull gives null for a position outside the list; then both texts are cleared and
        // the image is loaded from an empty string.
        val datas = itemList?.getOrNull(listPosition)

        ivApplicationsSliderItem?.loadImage(datas?.imageUrl ?: "")
        tvAppsTitle?.text = datas?.title
        tvAppsShortTitle?.text = datas?.shortTitle
    }

}
