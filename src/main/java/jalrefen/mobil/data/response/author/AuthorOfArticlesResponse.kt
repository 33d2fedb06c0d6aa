/*
 * Gson reads the JSON "AllArticleOfAuthor" array into authorOfArticles; null when the key is
 * absent.
 */
package jalrefen.mobil.data.response.author

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.Content

data class AuthorOfArticlesResponse(
    @SerializedName("AllArticleOfAuthor") var authorOfArticles: List<Content>?
)
