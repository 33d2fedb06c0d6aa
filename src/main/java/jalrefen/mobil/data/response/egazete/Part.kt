package jalrefen.mobil.data.response.egazete

/**
 * Equality and hashCode include the var fields, so changing progress changes them.
 */
data class Part(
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
