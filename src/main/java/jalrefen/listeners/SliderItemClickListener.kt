/*
 * Slider callbacks: item clicks pass a position and a ContentViews list, and web view clicks pass
 * a URL.
 */
package jalrefen.listeners

import jalrefen.mobil.data.response.dataclasses.ContentViews

interface SliderItemClickListener {
    fun onSliderClicked(selectedPosition : Int, items : List<ContentViews>)
    fun onSliderWebViewClicked(url : String)

}
