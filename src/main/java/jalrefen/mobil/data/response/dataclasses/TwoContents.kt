/*
 * Pairs two optional Content values, and either one may be null.
 */
package jalrefen.mobil.data.response.dataclasses

data class TwoContents(
    val firstContent: Content?,
    val secondContent: Content?
)
