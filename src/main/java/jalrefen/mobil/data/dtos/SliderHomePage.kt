/*
 * Carries the nullable fields of a slider module: a title, ad unit settings, image selections, a
 * count and content views.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.dataclasses.ContentViews
import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * Every property is a nullable val, so readers must null-check each one.
 */
data class SliderHomePage(
        val title: String?,
        val adUnitList: String?,
        val adUnitInterval: String?,
        val referenceImageSelection: List<SelectValues>?,
        val contentCount: Int?,
        val contentViews: List<ContentViews>?

)
