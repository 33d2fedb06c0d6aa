/*
 * Integer height and width, which Gson reads from the capitalized "Height" and "Width" JSON keys.
 */
package jalrefen.mobil.data.response.egazete

import com.google.gson.annotations.SerializedName

data class CommonSize(
    @SerializedName("Height") val height: Int,
    @SerializedName("Width") val width: Int
)
