/*
 * Wraps a response body whose TextSearch key holds the results; it is null when the key is absent.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("TextSearch")
    val textSearch: TextSearch?
)
