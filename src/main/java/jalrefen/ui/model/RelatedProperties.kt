/*
 * Carries the display settings of a related box, mapped from Pascal-case JSON keys, such as theme,
 * position, title and button; only buttonType is declared non-null.
 */
package jalrefen.ui.model

import com.google.gson.annotations.SerializedName

data class RelatedProperties(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Theme")
    val theme: String?,
    @SerializedName("Position")
    val position: String?,
    @SerializedName("BoxTitle")
    val boxTitle: String?,
    @SerializedName("ButtonText")
    val buttonText: String?,
    @SerializedName("SelectTarget")
    val selectTarget: String?,
    @SerializedName("ButtonType")
    val buttonType: String
)
