/*
 * Binds a news module card. It reads styling and link values from the module's content properties,
 * restores the default look captured from the inflated layout, and then applies either the
 * filled-card style or the accented-title style. It finally attaches a fresh vertical
 * NewsModuleAdapter that lists the module's articles. Because the holder is recycled, the defaults
 * must be restored before each setData call restyles the card; otherwise one module's colours
 * would carry over to another.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.jalrefen.JalrefenPageController
import jalrefen.mobil.android.jalrefen.adapters.NewsModuleAdapter
import jalrefen.mobil.android.jalrefen.databinding.CategoryItemNewsModuleBinding
import tr.com.jalrefen.androidsdk.model.content.Content
import tr.com.jalrefen.androidsdk.model.content.NewsModule

class NewsModuleViewHolder(itemView: View, private val pageController: JalrefenPageController) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned in init before the default fields below. Kotlin runs property initializers and init
     * blocks in declaration order, so those fields can read the binding.
     */
    private var binding: CategoryItemNewsModuleBinding

    init {
        binding = CategoryItemNewsModuleBinding.bind(itemView)
    }

    /**
     * These snapshots record the layout's inflated state once, per holder. newDrawable later
     * creates a separate copy for each reset, so the copies do not share drawable state.
     */
    private val defaultBackground = binding.newsModuleLayout.background?.constantState
    private val defaultTopTitleColors = binding.topTitle.textColors
    private val defaultBottomTitleColors = binding.bottomTitle.textColors
    private val defaultBottomTitleTransformation = binding.bottomTitle.transformationMethod
    private val defaultMoreButtonVisibility = binding.moreButton.visibility

    fun setData(
        newsModule: NewsModule,
        contentFeeds: ArrayList<Content>,
        categoryName: String
    ) {
        val contentProperty = newsModule.contentProperty

        var redirectUrl = ""
        var cardColor1 = ""
        var cardColor = ""
        var topTitle = ""
        var bottomTitle = ""

        // Properties with a null ixName or an unknown key are ignored, and a repeated key keeps
        // its last value.
        for (property in contentProperty) {
            val itemIx = property.ixName
            if (itemIx != null) {
                when (itemIx) {
                    "RedirectUrl" -> redirectUrl = property.value
                    "CardColor1" -> cardColor1 = property.value
                    "CardColor" -> cardColor = property.value
                    "CardTitle1" -> topTitle = property.value
                    "CardTitle" -> bottomTitle = property.value
                }
            }
        }

        // Resets the look before styling. Restoring transformationMethod also undoes isAllCaps,
        // because isAllCaps works by setting a transformation method.
        binding.newsModuleLayout.background = defaultBackground?.newDrawable()
        binding.topTitle.setTextColor(defaultTopTitleColors)
        binding.bottomTitle.setTextColor(defaultBottomTitleColors)
        binding.bottomTitle.transformationMethod = defaultBottomTitleTransformation
        binding.moreButton.visibility = defaultMoreButtonVisibility

        // cardColor1 wins when set: the card gets a filled background, white titles and a visible
        // more button. cardColor applies only when cardColor1 is empty. If neither is set, the
        // titles stay blank.
        if (cardColor1.isNotEmpty()) {

            // If cardColor1 cannot be parsed, Color.parseColor throws and the exception is
            // swallowed, so the card keeps the default background but still gets white titles.
            try {
                val parsedColor = Color.parseColor(cardColor1)
                binding.newsModuleLayout.setBackgroundColor(parsedColor)
            } catch (exception: Exception) {
            }

            binding.topTitle.text = topTitle
            binding.bottomTitle.text = bottomTitle
            binding.bottomTitle.isAllCaps = true
            binding.topTitle.setTextColor(Color.WHITE)
            binding.bottomTitle.setTextColor(Color.WHITE)
            binding.moreButton.visibility = View.VISIBLE
            binding.moreButton.setOnClickListener {
                pageController.openExternal(redirectUrl)
            }
        } else if (cardColor.isNotEmpty()) {
            binding.topTitle.text = topTitle
            binding.bottomTitle.text = bottomTitle
            binding.moreButton.setOnClickListener {
                pageController.openExternal(redirectUrl)
            }

            // The accent line, arrow tint and title tap target appear only when a redirect URL is
            // also present. If cardColor cannot be parsed, the row is still shown but untinted.
            if (cardColor.isNotEmpty() && redirectUrl.isNotEmpty()) {
                binding.titleDirection.visibility = View.VISIBLE

                try {
                    val parsedColor = Color.parseColor(cardColor)

                    binding.titleLineItemStart.setBackgroundColor(parsedColor)
                    binding.titleLineItemEnd.imageTintList = ColorStateList.valueOf(parsedColor)
                } catch (exception: Exception) {
                }

                binding.titleDirection.setOnClickListener { pageController.openExternal(redirectUrl) }
            }
        }

        // Top title visibility depends only on whether the CardTitle1 value is empty, whichever
        // style branch ran.
        if (topTitle.isEmpty()) {
            binding.topTitle.visibility = View.GONE
        } else {
            binding.topTitle.visibility = View.VISIBLE
        }

        // Each bind creates a new adapter and layout manager, replacing whatever the nested list
        // showed for the previous module.
        val newsModuleAdapter =
            NewsModuleAdapter(newsModule, pageController, contentFeeds, categoryName)
        val linearLayoutManager = LinearLayoutManager(itemView.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.newsModuleRecycler.layoutManager = linearLayoutManager
        binding.newsModuleRecycler.adapter = newsModuleAdapter
    }
}
