/*
 * Stores one newspaper part as a Room row in newspaper_table, with its pages and common size
 * turned into storable column values by the two listed type converters.
 */
package jalrefen.mobil.data.response.egazete

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import jalrefen.mobil.data.utils.CommonSizeTypeConverter
import jalrefen.mobil.data.utils.PageListTypeConverter

@Entity(tableName = "newspaper_table")
@TypeConverters(CommonSizeTypeConverter::class, PageListTypeConverter::class)
data class Part(
    @PrimaryKey(autoGenerate = true)
    var iid: Int,
    val id: Int,
    val commonPrefix: String,
    val commonSize: CommonSize,
    val name: String,
    val pages: List<Page>,
    val preload: String,
    var downloadDate: Long,
    var date: String,
    var isDownloadedNewspaper: Boolean = false,
    var progress: Int = 0,
    var fromDB: Boolean = false
)
