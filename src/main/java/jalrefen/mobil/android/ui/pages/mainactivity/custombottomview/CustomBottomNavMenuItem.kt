package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

import androidx.annotation.DrawableRes

/**
 * A null isCenter is handled like true by addMenuItemList, so the item gets no icon.
 */
data class CustomBottomNavMenuItem(
    val destinationId: Int,
    val titleText: String? = null,
    @DrawableRes val iconSelector: Int? = null,
    val isMiddleItem : Boolean? = false
) {
    // The names the bottom bar reads the item by.
    val itemId get() = destinationId
    val text get() = titleText
    val iconRes get() = iconSelector
    val isCenter get() = isMiddleItem
}
