package jalrefen.mobil.data.dtos

/**
 * All five strings are required and non-null. Data-class equality compares every one of them.
 */
data class GlobalConfigurations(
    val ConfigurationId: String,
    val Description: String,
    val Id: String,
    val Key: String,
    val Value: String
)
