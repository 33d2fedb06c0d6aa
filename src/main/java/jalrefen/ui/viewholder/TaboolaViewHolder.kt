/*
 * Binds a list row that hosts a Taboola classic widget. On each bind it sets the widget's darkMode
 * property from the current night-mode configuration. It then sets the mode, page type, placement,
 * placement type, target type and page URL, registers the view as a unit of a classic page with a
 * listener, and fetches content. The placement and mode strings passed to addUnitToPage repeat the
 * ones set on the view, so changing one without the other makes them disagree. The TaboolaDTO item
 * itself is never read, so every bound row gets the same setup.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import jalrefen.mobil.component.databinding.ItemTaboolaBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.ui.model.TaboolaDTO
import javax.inject.Inject

class TaboolaViewHolder(
val binding: ItemTaboolaBinding
) : ViewHolder<TaboolaDTO>(binding.root) {

    lateinit var context: Context

    override fun bind(item: TaboolaDTO) {
        context = binding.root.context
        val resources: Resources? = itemView.context.resources
        val config: Configuration? = resources?.configuration

        // Masking uiMode keeps only the night bits. UI_MODE_NIGHT_UNDEFINED is treated the same as
        // light mode. A null configuration matches no branch, so no darkMode property is set.
        when (config?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.taboolaView.setUnitExtraProperties(hashMapOf("darkMode" to "true"))
            }

            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                binding.taboolaView.setUnitExtraProperties(hashMapOf("darkMode" to "false"))
            }
        }

        binding.taboolaView.setScrollEnabled(false)

        binding.taboolaView.setMode("alternating-thumbnails-a")
        binding.taboolaView.setPageType("article")
        binding.taboolaView.setPlacement("App Below Articles Jalrefen Android")
        binding.taboolaView.setPlacementType(1)
        binding.taboolaView.setTargetType("mix")
        binding.taboolaView.setPageUrl("https://www.news-site.example/")

        // The classic page is requested with the same page URL and page type that were just set on
        // the view.
        val classicPage = Taboola.getClassicPage("https://www.news-site.example/", "article")

        classicPage.addUnitToPage(
            binding.taboolaView,
            "App Below Articles Jalrefen Android",
            "alternating-thumbnails-a",
            1,
            object : TBLClassicListener() {
                // Every override here only calls super, so the listener adds no behavior beyond
                // the library defaults. onItemClick returns whatever the default returns.
                override fun onItemClick(
                    placementName: String?,
                    itemId: String?,
                    clickUrl: String?,
                    isOrganic: Boolean,
                    customData: String?
                ): Boolean {
                    return super.onItemClick(placementName, itemId, clickUrl, isOrganic, customData)

                }

                override fun onTaboolaWidgetOnTop() {
                    super.onTaboolaWidgetOnTop()
                }

                override fun onAdReceiveSuccess() {
                    super.onAdReceiveSuccess()
                }

                override fun onAdReceiveFail(error: String?) {
                    super.onAdReceiveFail(error)
                }

                override fun onResize(height: Int) {
                    super.onResize(height)
                }

                override fun onUpdateContentCompleted() {
                    super.onUpdateContentCompleted()
                }

                override fun onEvent(actionType: Int, data: String?) {
                    super.onEvent(actionType, data)
                }
            }
        )
        // The fetch is issued last, after the view's properties are set and the unit has been
        // added to the page.
        binding.taboolaView.fetchContent()
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        /**
         * Inflating with attachToRoot set to false lets the RecyclerView attach the row itself.
         */
        override fun createViewHolder(parent: ViewGroup) = TaboolaViewHolder(
            ItemTaboolaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as TaboolaViewHolder).bind(item as TaboolaDTO)
        }
    }
}
