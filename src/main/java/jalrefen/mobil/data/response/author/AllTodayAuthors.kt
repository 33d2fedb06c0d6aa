/*
 * Gson binds the "Contents" array here; the list is null if missing.
 */
package jalrefen.mobil.data.response.author

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.Content

data class AllTodayAuthors(
    @SerializedName("Contents") var contents: List<Content>?
)
