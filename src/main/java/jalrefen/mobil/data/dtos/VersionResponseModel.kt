package jalrefen.mobil.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Wraps one required GlobalConfigurations value (JSON key GlobalConfigurations).
 */
data class VersionResponseModel(

    @SerializedName("GlobalConfigurations") val globalConfigurations: GlobalConfigurations
)
