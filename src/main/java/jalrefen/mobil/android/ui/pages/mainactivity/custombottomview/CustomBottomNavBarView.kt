/*
 * Wraps a BottomNavigationView inflated into this FrameLayout and offers helpers to fill its menu,
 * hook it to a NavController, badge the notification entry and swap the center item's icon for
 * remote images. Item selections are forwarded by menu item id to whichever
 * BottomNavBarItemClickListener was set last. The selection listener is registered in init, so a
 * listener set later is still reached. setupNavController installs the navigation library's own
 * selection listener, so the order of that call and the menu setup decides which listener handles
 * taps.
 */
package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.CustomBottomNavBarBinding
import jalrefen.mobil.core.utils.handlerDelay

class CustomBottomNavBarView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Width 150 and height 100 in pixels, the size requested from Glide for each center image.
         */
        private val PAIR_OF_IMAGE_SIZE_WIDTH_HEIGHT = Pair(150, 100)
    }

    private val binding: CustomBottomNavBarBinding =
        CustomBottomNavBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setBottomNavigationListener is called; until then selections are still accepted
     * but reported to no one.
     */
    private var bottomNavBarClickListener : BottomNavBarItemClickListener? = null

    init {
        setListeners()
    }

    private fun setListeners(){
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            bottomNavBarClickListener?.onMenuItemClicked(menuItem.itemId)
            // Returning true lets the tapped item show as selected.
            true
        }
    }

    fun getNativeNavBottomView() : BottomNavigationView = binding.bottomNavigationView

    fun setBottomNavigationListener(listener: BottomNavBarItemClickListener) {
        bottomNavBarClickListener = listener
    }

    /**
     * After handlerDelay runs with imageDelayTime, starts one Glide load per URL, all aimed at the
     * same center item, so the icon ends as whichever bitmap finishes loading last. A null list
     * does nothing, and an empty list schedules a callback that loads nothing.
     */
    fun setCenterItemImageLoop(urlList: List<String>?, imageDelayTime: Int) {
        val centerButton =
            binding.bottomNavigationView.menu.getItem(BottomMenu.PANTENE.ordinal)
        urlList?.let {
            handlerDelay(imageDelayTime) {
                for (url in urlList) {
                    Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(object :
                            CustomTarget<Bitmap>(
                                PAIR_OF_IMAGE_SIZE_WIDTH_HEIGHT.first,
                                PAIR_OF_IMAGE_SIZE_WIDTH_HEIGHT.second
                            ) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // Set the loaded bitmap image to the center button
                                val drawable: Drawable = BitmapDrawable(resources, resource)
                                centerButton.icon = drawable
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Called when the resource has been cleared
                            }
                        })
                }
            }
        }
    }

    /**
     * Returns the badge drawable for a non-zero count and Unit for zero, hence the Any type. A
     * zero count hides the badge but keeps it created. A negative count takes the visible branch
     * too.
     */
    fun setNotificationBadgeCount(count: Int): Any {
        val badgeDrawable = binding.bottomNavigationView.getOrCreateBadge(R.id.notificationFragment)
        return if(count!= 0){
            badgeDrawable.isVisible = true // Set the visibility of the badge
            badgeDrawable.number = count
            badgeDrawable.backgroundColor = Color.RED // red color for notifications
            badgeDrawable.badgeGravity = BadgeDrawable.TOP_END
            badgeDrawable.horizontalOffset = 15 // necessary for little space between icon and badge count
            badgeDrawable.verticalOffset = 15 // necessary for little space between icon and badge count
            badgeDrawable
        }
        else{
            badgeDrawable.isVisible = false
            Unit
        }
    }

    fun setupNavController(navController: NavController){
        val bottomNavView = binding.bottomNavigationView
        // setupWithNavController sets its own item-selected listener in place of the one set in
        // init.
        bottomNavView.setupWithNavController(navController)
    }

    /**
     * Clears the menu, then adds each non-null item in group 0 with order 0, so items keep list
     * order, and returns the menu. Null entries are skipped. Only items whose isCenter is exactly
     * false get an icon from iconRes. An item with isCenter null fails the == false test and is
     * added like a center item, with no icon.
     */
    fun addMenuItemList(listOfItems: List<CustomBottomNavMenuItem?>) : Menu {
        val bottomMenu = binding.bottomNavigationView.menu
         // Clearing first makes a repeated call replace the items instead of appending to them.
         bottomMenu.clear()
        listOfItems.forEach { listItem ->
            if (listItem != null && listItem.isCenter == false) {
                bottomMenu.add(0, listItem.itemId, 0, listItem.text).apply {
                    listItem.iconRes?.let { setIcon(it) }
                }
            } else if (listItem != null) {
                bottomMenu.add(0, listItem.itemId, 0, listItem.text)
            }
        }
        return bottomMenu
    }
 }
