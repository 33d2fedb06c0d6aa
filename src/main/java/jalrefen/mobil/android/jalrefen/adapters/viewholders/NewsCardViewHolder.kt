/*
 * Binds one news card: it sets the title, loads the photo as a GIF or a still image, and attaches
 * a tap handler. The handler opens external content in a browser and other content in the detail
 * screen. The card's index in the shared contentFeeds list is found by id once, at bind time, and
 * the click lambda captures it, so later changes to the list do not move it.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.jalrefen.HApp
import jalrefen.mobil.android.jalrefen.HConstants
import jalrefen.mobil.android.jalrefen.JalrefenPageController
import jalrefen.mobil.android.jalrefen.databinding.ItemCardNewsBinding
import jalrefen.mobil.android.jalrefen.utils.ImageLoader
import tr.com.jalrefen.androidsdk.model.content.Content
import tr.com.jalrefen.androidsdk.model.content.ContentType

class NewsCardViewHolder(
    private val binding: ItemCardNewsBinding,
    private val pageController: JalrefenPageController,
    private val contentFeeds: ArrayList<Content>,
    private val categoryName: String
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(content: Content) {
        binding.newsCardTitle.text = content.title

        // Clears the image when there is no photo, so a recycled holder does not keep showing the
        // previous card's picture.
        if (content.photo == null) binding.newsCardImage.setImageDrawable(null)

        content.photo?.run {
            // When dev mode and the force flag are both on, every card loads the same fixed GIF
            // and ignores its own photo.
            if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                ImageLoader.gifLoader(
                    binding.newsCardImage,
                    "http://test-images.example/i/test/75/",
                    "/598420406d77453b284fc9ec.gif",
                    false,
                    true
                )
            } else {
                if (content.photo.isGif)
                    ImageLoader.gifLoader(
                        binding.newsCardImage,
                        this.prefix,
                        this.suffix,
                        true,
                        true
                    )
                else
                    ImageLoader.imageLoader(
                        binding.newsCardImage,
                        this.prefix,
                        this.suffix,
                        true,
                        true
                    )
            }
        }

        // Linear search by id. With feed ids [a, b, c] and content b, the loop stops at 1. If no
        // id matches, the loop ends at contentFeeds.size.
        var selectedContentPosition = 0
        for (r in contentFeeds) {
            if (r.id == content.id) break
            selectedContentPosition++
        }

        // A card missing from contentFeeds falls back to position 0, so the detail screen opens at
        // the first feed item.
        if (selectedContentPosition == contentFeeds.size) selectedContentPosition = 0

        binding.newsCard.setOnClickListener {

            // A null or empty detailURL makes the tap do nothing. TextUtils.isEmpty handles both
            // cases.
            if (!TextUtils.isEmpty(content.detailURL)) {

                if (content.type === ContentType.EXTERNAL) {
                    if (!content.detailURL.contains("http")) {
                        pageController.openExternal("http://news.example${content.detailURL}")
                    } else {
                        pageController.openExternal(content.detailURL)
                    }
                } else {
                    pageController.launchContentDetail(
                        contentFeeds,
                        selectedContentPosition,
                        false,
                        binding.newsCardImage,
                        categoryName,
                        null,
                        null
                    )
                }
            }
        }
    }
}
