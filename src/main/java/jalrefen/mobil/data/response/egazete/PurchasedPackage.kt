/*
 * Holds one purchased package as an immutable record of product, pricing, period and brand values,
 * with no behaviour beyond what Kotlin generates for a data class.
 */
package jalrefen.mobil.data.response.egazete

/**
 * Equality and hashCode compare all 23 properties, including the brands list, and none may be
 * null, though the Any-typed ones accept any non-null value.
 */
data class PurchasedPackage(
    val benefits: Any,
    val brandId: Any,
    val brands: List<Brand>,
    val changeProductUrl: Any,
    val crmProductId: Any,
    val detail: Any,
    val freeUsageLimit: Int,
    val id: String,
    val isGracePeriod: Boolean,
    val isPublishedOnWeb: Boolean,
    val isRefund: Boolean,
    val isWeb: Boolean,
    val name: String,
    val parentProductId: String,
    val periodDuration: Int,
    val periodName: String,
    val price: Double,
    val productNumber: String,
    val sGift: Boolean,
    val sapProductId: String,
    val subBrandName: String,
    val tenantName: Any,
    val upsellValue: Int
)
