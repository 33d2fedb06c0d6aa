/*
 * Keeps the full List<ArticleContentModel> type at runtime for Gson deserialization.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import com.google.gson.reflect.TypeToken

import jalrefen.ui.model.ArticleContentModel

class ArticleContentsTypeToken :
    TypeToken<List<ArticleContentModel>>()
