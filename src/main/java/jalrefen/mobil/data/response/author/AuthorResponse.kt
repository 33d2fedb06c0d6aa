/*
 * Gson reads key "DataSourceContent" into the property named DataSource; null if absent.
 */
package jalrefen.mobil.data.response.author

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.DataSource

data class AuthorResponse(
    @SerializedName("DataSourceContent") var DataSource: DataSource?
)
