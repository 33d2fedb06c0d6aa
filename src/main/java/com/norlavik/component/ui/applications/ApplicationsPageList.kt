/*
 * Holds the applications page data: the slider items and the display items for the app list.
 */
package com.norlavik.component.ui.applications

import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class ApplicationsPageList(
    val sliderList: ArrayList<ApplicationsSliderItem>,
    val appsList: List<DisplayItem>
)
