/*
 * Keeps the full List<ArticleControlModel> type at runtime for Gson deserialization.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import com.google.gson.reflect.TypeToken

import jalrefen.ui.model.ArticleControlModel

class ArticleControlsTypeToken :
    TypeToken<List<ArticleControlModel>>()
