/*
 * Gson binds the IxName and Name JSON keys; an absent key leaves null.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName

data class ContentTag(
        @SerializedName(value = "IxName")
        val ixName: String?,
        @SerializedName(value = "Name")
        val name: String?
)
