/*
 * Holds one live content entry with its text, embed code, files, timestamps and sort order.
 */
package jalrefen.ui.model

data class LiveContent(
    val CustomCssClassName: String,
    val EmbedCode: String,
    val Files: List<File>,
    val InputTime: String,
    val OrderBy: Int,
    val ReferrerLink: String,
    val SaveDate: String,
    val Text: String,
    val TimeFormat: String,
    val Title: String
)
