/*
 * Ad slot settings whose path and id keep their default values until set.
 */
package jalrefen.mobil.data.dtos

data class CustomAdHomePage(
    var adUnitPath: String = "/AD_UNIT_PATH_PLACEHOLDER",
    var id:String = "AD_ID_PLACEHOLDER",
    var hrContentId:String? = null
)
