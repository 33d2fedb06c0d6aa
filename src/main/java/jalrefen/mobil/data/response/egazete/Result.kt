/*
 * Holds one purchased package entry for a user: its order, start, end and purchase dates (kept as
 * strings), renewal and cancellation flags, remaining days, billing address, card details and
 * status codes. UserPackagesResponse carries a list of these.
 */
package jalrefen.mobil.data.response.egazete

data class Result(
    val endDate: String,
    val invoiceAddressInfo: InvoiceAddressInfo,
    val isAutoRenew: Boolean,
    val isCancelOrder: Boolean,
    val isFuturePackage: Boolean,
    val orderArrivalChannel: String,
    val orderId: String,
    val purchasedDate: String,
    val purchasedPackage: PurchasedPackage,
    val remainingDay: Int,
    val startDate: String,
    val subscriptionStatusCode: String,
    val userCardInfo: UserCardInfo,
    val userId: String,
    val userPackageStatus: String
)
