/*
 * Holds a single nullable widget type string for a home-page entry.
 */
package jalrefen.mobil.data.dtos

data class EconomyControlHomePage(
    val widgetType : String?
)
