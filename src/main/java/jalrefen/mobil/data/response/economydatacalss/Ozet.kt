/*
 * Describes a summary block parsed by Gson, which maps each JSON key named in @SerializedName to a
 * read-only field: credit rate and link data plus an IsSeansTime flag.
 */
package jalrefen.mobil.data.response.economydatacalss

import com.google.gson.annotations.SerializedName

data class Ozet(
    @SerializedName("ClassInfo")
    val classInfo: String,
    @SerializedName("CreditInterestRate")
    val creditInterestRate: Double,
    @SerializedName("CreditInterestUrl")
    val creditInterestUrl: String,
    @SerializedName("CreditName")
    val creditName: String,
    @SerializedName("CreditUrl")
    val creditUrl: String,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("IsSeansTime")
    val isSeansTime: Boolean,
    @SerializedName("Link")
    val link: String,
    @SerializedName("Utm")
    val utm: String
)
