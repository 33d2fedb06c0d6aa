/*
 * Address prefixes matched with startsWith against incoming URIs to pick how
 * DeeplinkNavigationHelper handles them.
 */
package jalrefen.mobil.android.helper

enum class DeeplinkHostType(val url: String) {
    JALREFEN_FIREBASE(url = "https://newsapp-release.example"),
    JALREFEN_SCHEME(url = "jalrefen://"),
    ADJUST_BRANDED(url = "https://newsapp.link.example"),
    ADJUST_RAW(url = "https://newsapp.adj.example")
}
