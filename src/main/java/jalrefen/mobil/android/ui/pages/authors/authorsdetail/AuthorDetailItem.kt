/*
 * Pairs a string id with a nullable, reassignable home-page response.
 */
package jalrefen.mobil.android.ui.pages.authors.authorsdetail

import jalrefen.mobil.data.response.HomePageResponse

data class AuthorDetailItem(
    val id: String,
    var data: HomePageResponse?
)
