/*
 * Gives Gson the full List<Files> type so it can deserialize that list.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import com.google.gson.reflect.TypeToken
import jalrefen.mobil.data.response.dataclasses.Files

class UserListTypeToken : TypeToken<List<Files>>()
