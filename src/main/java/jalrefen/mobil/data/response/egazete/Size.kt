/*
 * Holds a height and width, read from the capitalized "Height" and "Width" JSON keys through Gson.
 */
package jalrefen.mobil.data.response.egazete

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("Height") val height: Int,
    @SerializedName("Width") val width: Int
)
