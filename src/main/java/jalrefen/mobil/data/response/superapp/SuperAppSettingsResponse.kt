package jalrefen.mobil.data.response.superapp

import com.google.gson.annotations.SerializedName

import jalrefen.mobil.data.dtos.GlobalConfigurations

/**
 * Wraps the global configurations object (JSON key GlobalConfigurations).
 */
data class SuperAppSettingsResponse(@SerializedName("GlobalConfigurations") val globalConfigurations: GlobalConfigurations)
