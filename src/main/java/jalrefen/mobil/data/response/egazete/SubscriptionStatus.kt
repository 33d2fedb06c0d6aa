/*
 * Holds a subscription's status and type, with its expiry date kept as a string and a day count.
 */
package jalrefen.mobil.data.response.egazete

data class SubscriptionStatus(
    val daysCount: Int,
    val expireDate: String,
    val status: String,
    val type: String
)
