/*
 * Keeps the full List<Files> type at runtime for Gson deserialization.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import com.google.gson.reflect.TypeToken

import jalrefen.mobil.data.response.dataclasses.Files

class ArticleUserListTypeToken2 :
    TypeToken<List<Files>>()
