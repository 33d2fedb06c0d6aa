/*
 * Mutable holder with no SerializedName keys, whose fields all default to null.
 */
package jalrefen.mobil.data.response.pantene

data class Pantene(
    var isPanteneActive: Boolean? = null,
    var panteneUrl: String? = null,
    var photoList:  List<String>? = null,
    var contentType: List<String>? = null,
    var popupUrl: String? = null
)
