/*
 * Splits a semicolon-separated string by position into SuperAppSettings, so "true;false;6" gives
 * true, false and 6 hours.
 */
package jalrefen.mobil.data.response.superapp

object SuperAppSettingsMapper {
    private const val SEPARATOR_OF_SETTINGS_SPLIT = ";"

    fun superAppSettings(appSettings: String?): SuperAppSettings? {
        appSettings?.let {
            val settings = appSettings.split(SEPARATOR_OF_SETTINGS_SPLIT)
            return SuperAppSettings(
                superAppBottomItemShouldVisible = settings.first().toBoolean(),
                superAppBottomItemDialogShouldVisible = settings[1].toBoolean(),
                superAppBottomItemDialogRepeatTimeHour = settings[2].toInt()
            )
        }
        return null
    }
}
