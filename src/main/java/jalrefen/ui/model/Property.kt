package jalrefen.ui.model

import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * Value is always a String whatever the Int Type code says.
 */
data class Property(
    val IsRequired: Boolean,
    val IxName: String,
    val Name: String,
    val SelectValues: List<SelectValues>,
    val Type: Int,
    val Value: String
)
