/*
 * Gson nests an AllTodayAuthors object here under key "AllTodayAuthors"; may be null.
 */
package jalrefen.mobil.data.response.author

import com.google.gson.annotations.SerializedName

data class TodayAuthorResponse(
    @SerializedName("AllTodayAuthors") var allTodayAuthors: AllTodayAuthors?
)
