/*
 * Extends ObsalioUser with a UTM source field, serialized by Gson under "ry" and wrapped via
 * Optional.fromNullable.
 */
package jalrefen.mobil.android.push

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioUser
import com.obsalio.internal.Optional

class MyObsalioUser : ObsalioUser() {
    @SerializedName("ry")
    var utmSource : Optional<String>? = null

    fun setUtmSource(utm : String?) {
        utmSource = Optional.fromNullable(utm)
    }
}
