/*
 * Holds a brand id, the tenant name it belongs to, and its sub-brands.
 */
package jalrefen.mobil.data.response.egazete

data class Brand(
    val id: String,
    val subBrands: List<SubBrand>,
    val tenantName: String
)
