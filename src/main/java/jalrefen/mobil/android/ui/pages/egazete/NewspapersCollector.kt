package jalrefen.mobil.android.ui.pages.egazete

import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.hasLoggedIn
import jalrefen.mobil.core.utils.setEGazeteOfflineMode
import jalrefen.mobil.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the parts of the issue read from the e-paper API and arms the download-all switch, which
 * keeps them for offline reading; without a log-in and a membership the switch goes back off, the
 * tap is kept for after log-in and the membership dialog opens.
 */
internal class NewspapersCollector(private val fragment: EGazeteFragment) : FlowCollector<NewspaperResponseModel?> {
    override suspend fun emit(value: NewspaperResponseModel?) {
        if (value == null) return
        fragment.newspapers = ArrayList(value.parts)
        fragment.todaysNewsAdapter.newsItems = ArrayList(value.parts)
        val binding = fragment.binding
        if (binding.eGazeteRecyclerViewTodayNews.adapter !== fragment.todaysNewsAdapter) {
            binding.eGazeteRecyclerViewTodayNews.adapter = fragment.todaysNewsAdapter
        }
        fragment.todaysNewsAdapter.notifyDataSetChanged()
        binding.eGazeteSwitchDownloadSwitch.setOnCheckedChangeListener { switch, isChecked ->
            val activity = fragment.requireActivity()
            if (!isChecked) {
                activity.setEGazeteOfflineMode(false)
            } else if (activity.hasLoggedIn() && fragment.hasMembership) {
                activity.setEGazeteOfflineMode(true)
                fragment.downloadAllItems()
            } else {
                switch.isChecked = false
                activity.editPref("egazete-download-all", true)
                fragment.showMembershipDialog(fragment)
            }
        }
    }
}
