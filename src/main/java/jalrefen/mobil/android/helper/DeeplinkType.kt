/*
 * Path segments that select deeplink targets; PHARMACY and QIBLA segments are routed as APPS
 * entries.
 */
package jalrefen.mobil.android.helper

enum class DeeplinkType(val lastPathSegment: String) {
    EXPLORE(lastPathSegment = "explore"),
    APPS(lastPathSegment = "apps"),
    NEWSPAPER(lastPathSegment = "newspaper"),
    QIBLA(lastPathSegment = "qiblaFinder"),
    PHARMACY(lastPathSegment = "pharmacy"),
    NEWS(lastPathSegment = "news")
}
