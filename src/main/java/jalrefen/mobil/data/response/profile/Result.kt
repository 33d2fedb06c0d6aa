/*
 * Holds a user's profile as carried in UserProfileInfoResponse.result. Every field is nullable
 * except phone, and location is given by country, city and county ids.
 */
package jalrefen.mobil.data.response.profile

data class Result(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val tckn: String?,
    val birthDate: String?,
    val countyID: Int?,
    val address: String?,
    val jobTitle: String?,
    val gender: String?,
    val genderId: Int?,
    val id: String?,
    val createdOn: String?,
    val cityID: Int?,
    val countryID: Int?,
    val phone: String
)
