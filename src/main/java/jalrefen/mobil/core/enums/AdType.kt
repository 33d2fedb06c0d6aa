package jalrefen.mobil.core.enums

/**
 * The ad controls of the CMS pages, by their IxName.
 */
enum class AdType(val value: String) {
    AppGADAdSizeBanner("AppGADAdSizeBanner"),
    AppGADAdSizeMediumRectangle("AppGADAdSizeMediumRectangle")
}
