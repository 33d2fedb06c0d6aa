/*
 * Holds one record of text values that describe a screen. Every property is mutable and defaults
 * to an empty string, so an instance can be built with no arguments and filled in field by field.
 */
package jalrefen.mobil.android.helper

/**
 * As a data class, its equals, hashCode, copy and toString use all twenty properties. Count and
 * index values such as hfotocount are stored as strings too.
 */
data class LogScreenModel(
    var screenName: String = "",
    var hpagetype: String = "",
    var hauthor: String = "",
    var htitle: String = "",
    var hcat1: String = "",
    var hcat2: String = "",
    var hcat3: String = "",
    var CV_hcat3: String = "",
    var htag: String = "",
    var hnewstype: String = "",
    var hnewsid: String = "",
    var hpublishdate: String = "",
    var hpublishtime: String = "",
    var baseUrl: String = "",
    var hfoto: String = "",
    var hfotocount: String = "",
    var hvideo: String = "",
    var hvideocount: String = "",
    var lastSeenPhotoIndex: String = "",
    var writer: String = ""
)
