/*
 * Gson reply for a news detail, holding a nullable Content from the dataclasses package.
 */
package jalrefen.mobil.data.response.newsdetail

import com.google.gson.annotations.SerializedName

import jalrefen.mobil.data.response.dataclasses.Content

data class DetailResponse(
    @SerializedName("Content")
    var content: Content?
)
