package jalrefen.mobil.data.utils

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jalrefen.mobil.data.response.egazete.Page
import java.lang.reflect.Type

@ProvidedTypeConverter
class PageListTypeConverter {
    /**
     * The whole page list is stored as a single JSON string column.
     */
    @TypeConverter
    fun fromPagesJson(commonSize: List<Page>): String {
        return Gson().toJson(commonSize)    // Here I use GSON parser for serialization
    }

    @TypeConverter
    fun toPagesList(jsonImages: String): List<Page> {
        // The anonymous TypeToken subclass keeps the List<Page> element type that erasure would
        // drop, so items deserialize as Page.
        val notesType: Type = object : TypeToken<List<Page>>() {}.type
        return Gson().fromJson(jsonImages, notesType) // And here I use GSON parser for deserialization
    }


}
