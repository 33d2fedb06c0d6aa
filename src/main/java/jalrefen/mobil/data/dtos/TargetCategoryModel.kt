/*
 * Holds three mutable, non-null strings: a name and two category values.
 */
package jalrefen.mobil.data.dtos

data class TargetCategoryModel(
    var name: String,
    var jalrefen_kategori: String,
    var catlist: String

)
