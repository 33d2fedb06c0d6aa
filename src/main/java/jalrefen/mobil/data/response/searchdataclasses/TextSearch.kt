/*
 * Text search result parsed by Gson from the JSON keys Count and List, either possibly missing.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.Content

data class TextSearch(@SerializedName("Count") val count: Int?,
                      @SerializedName("List") val list:List<Content>?)
