package jalrefen.mobil.data.dtos

/**
 * Wraps one required GlobalConfigurations value under a capitalised property name.
 */
data class VersionResponseModel(

    val GlobalConfigurations: GlobalConfigurations
)
