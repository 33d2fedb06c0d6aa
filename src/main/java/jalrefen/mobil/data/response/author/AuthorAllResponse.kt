/*
 * Gson binds the JSON "AllAuthor" array into this nullable list of Writer.
 */
package jalrefen.mobil.data.response.author

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.Writer

data class AuthorAllResponse(
    @SerializedName("AllAuthor") var allAuthor: List<Writer>?
    )
