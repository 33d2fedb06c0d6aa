/*
 * Pairs an in-memory bitmap with a name and an integer id that defaults to 0.
 */
package jalrefen.mobil.data.response.egazete

import android.graphics.Bitmap

data class BitmapModel(
    val bitmap : Bitmap,val name: String,val id:Int = 0)
