package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

import androidx.annotation.DrawableRes

/**
 * A null isCenter is handled like true by addMenuItemList, so the item gets no icon.
 */
data class CustomBottomNavMenuItem(
    val itemId: Int,
    val text: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val isCenter : Boolean? = false
) {
}
