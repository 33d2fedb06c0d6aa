/*
 * Describes one newspaper issue: its plain and smart dates, help image, page message, parts, promo
 * text, account and subscriber flags, subscription status, and a prefix, suffix and size shared
 * across the issue.
 */
package jalrefen.mobil.data.response.egazete

data class NewspaperResponseModel(
    val commonPrefix: String,
    val commonSize: CommonSize,
    val commonSuffix: String,
    val contentSubscriber: Int,
    val date: String,
    val helpImage: String,
    val pageMessage: PageMessage,
    val parts: List<Part>,
    val promoButtonDisplayText: String,
    val showAccounts: Int,
    val showPartsOnIssueLoad: Boolean,
    val smartDate: String,
    val subscriptionStatus: SubscriptionStatus
)
