package jalrefen.mobil.data.response.superapp

import jalrefen.mobil.data.dtos.GlobalConfigurations

/**
 * Wraps the global configurations object. The capitalised property name is kept as-is.
 */
data class SuperAppSettingsResponse(val GlobalConfigurations: GlobalConfigurations)
