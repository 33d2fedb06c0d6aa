package jalrefen.mobil.data.utils

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import jalrefen.mobil.data.response.egazete.CommonSize

/**
 * As a provided converter, Room requires this instance to be supplied to the database builder.
 */
@ProvidedTypeConverter
class CommonSizeTypeConverter {
    /**
     * Stores CommonSize as one JSON text column.
     */
    @TypeConverter
    fun fromCommonSizeJson(commonSize: CommonSize): String {
        return Gson().toJson(commonSize)    // Here I use GSON parser for serialization
    }

    @TypeConverter
    fun toCommonSize(json: String): CommonSize {
        return Gson().fromJson(json, CommonSize::class.java) // And here I use GSON parser for deserialization
    }


}
