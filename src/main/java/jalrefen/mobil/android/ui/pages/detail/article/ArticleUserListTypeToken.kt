package jalrefen.mobil.android.ui.pages.detail.article

import com.google.gson.reflect.TypeToken

import jalrefen.mobil.data.response.dataclasses.Files

/**
 * Gson type token for List<Files>.
 */
class ArticleUserListTypeToken :
    TypeToken<List<Files>>()
