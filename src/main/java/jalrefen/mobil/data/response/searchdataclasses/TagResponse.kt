/*
 * Reads the TagSearch key into the same TextSearch type that text search results use.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class TagResponse(
      @SerializedName("TagSearch") val textSearch: TextSearch?
)
