/*
 * Carries a message's action, text and title, plus an untyped url.
 */
package jalrefen.mobil.data.response.egazete

data class PageMessage(
    val action: String,
    val message: String,
    val title: String,
    val url: Any
)
