/*
 * Three optional super app settings, each null unless SuperAppSettingsMapper fills it from text.
 */
package jalrefen.mobil.data.response.superapp

data class SuperAppSettings(
    val superAppBottomItemShouldVisible: Boolean? = null,
    val superAppBottomItemDialogShouldVisible: Boolean? = null,
    val superAppBottomItemDialogRepeatTimeHour: Int? = null,
)
