/*
 * Home page advertorial settings, every field optional and null by default.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * The secondary constructor only reorders its arguments, moving the ad unit list into the primary
 * constructor's second slot.
 */
data class DFPAdvertorialHomePage(
    val title:String?=null,
    val adUnitPath:List<SelectValues>?=null,
    val nativeStyles:String?=null,
    val keyword:String?=null,
    val contentCount:Int?=null,
    val hrContentId:String?=null
) {
    /** The form the home page builds it in. */
    constructor(
        adUnitPathList: List<SelectValues>?, title: String?, nativeStyles: String?, keyword: String?,
        contentCount: Int?, hrContentId: String?
    ) : this(title, adUnitPathList, nativeStyles, keyword, contentCount, hrContentId)
}
