/*
 * Holds the card tied to a Result package entry: its masked-free number field, association,
 * family, type, id, and whether the card is saved.
 */
package jalrefen.mobil.data.response.egazete

data class UserCardInfo(
    val cardAssociation: String,
    val cardFamily: String,
    val cardNumber: String,
    val cardType: String,
    val isSaveCard: Boolean,
    val userCardId: Int
)
