/*
 * A sub-brand given by an id and a name, neither nullable.
 */
package jalrefen.mobil.data.response.egazete

data class SubBrand(
    val id: String,
    val name: String
)
