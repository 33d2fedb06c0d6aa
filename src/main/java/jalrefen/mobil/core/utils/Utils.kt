package jalrefen.mobil.core.utils

/**
 * The content ids of the author lists, read from the CMS settings at start.
 */
object Utils {
    var TODAY_AUTHORS_CONTENT_ID: String = ""
    var ALL_AUTHORS_CONTENT_ID: String = ""
    var ARCHIVE_AUTHORS_CONTENT_ID: String = ""
}
