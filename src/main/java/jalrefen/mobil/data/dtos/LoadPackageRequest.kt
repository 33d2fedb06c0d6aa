/*
 * Pairs a user id with a user store id, both required and non-null.
 */
package jalrefen.mobil.data.dtos

data class LoadPackageRequest(
    val UserId: String,
    val UserStoreId: String
)
