/*
 * Gives Gson the full List<ArticleContentModel> type, which generic erasure would otherwise lose.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import com.google.gson.reflect.TypeToken
import jalrefen.ui.model.ArticleContentModel

class ContentsTypeToken : TypeToken<List<ArticleContentModel>>()
