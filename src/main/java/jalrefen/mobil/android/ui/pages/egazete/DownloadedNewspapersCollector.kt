package jalrefen.mobil.android.ui.pages.egazete

import jalrefen.mobil.android.databinding.FragmentEGazeteBinding
import jalrefen.mobil.data.response.egazete.Part
import kotlinx.coroutines.flow.FlowCollector

/**
 * Offline, the list shows the newspapers of the day read back from the Room table; null comes
 * before each answer and empties the list.
 */
internal class DownloadedNewspapersCollector(
    private val fragment: EGazeteFragment,
    private val binding: FragmentEGazeteBinding
) : FlowCollector<List<Part>?> {
    override suspend fun emit(value: List<Part>?) {
        fragment.newspapers = ArrayList(value ?: emptyList())
        fragment.todaysNewsAdapter.newsItems = ArrayList(fragment.newspapers)
        if (binding.eGazeteRecyclerViewTodayNews.adapter !== fragment.todaysNewsAdapter) {
            binding.eGazeteRecyclerViewTodayNews.adapter = fragment.todaysNewsAdapter
        }
        fragment.todaysNewsAdapter.notifyDataSetChanged()
    }
}
