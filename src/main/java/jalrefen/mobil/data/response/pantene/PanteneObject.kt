/*
 * Response holder whose fields all have defaults, so it can be built empty; the companion instance
 * is one shared, mutable object.
 */
package jalrefen.mobil.data.response.pantene

data class PanteneObject(
        var isPanteneAktif:String = "",
        var panteneUrl:String = "",
        var photoListList:List<String>? = ArrayList(),
        var contentType: List<String>? = ArrayList(),
        var popupUrl:String = ""
){
    companion object{
        val instance: PanteneObject = PanteneObject()
    }
}
