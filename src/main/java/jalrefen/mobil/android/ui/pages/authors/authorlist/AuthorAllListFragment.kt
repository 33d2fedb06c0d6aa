/*
 * Shows every author in one growing list. Pages come from the view model and are appended by the
 * adapter. A scroll listener asks for the next page when the bottom is reached, and a swipe
 * refresh starts over from offset zero. Two collectors react to the view model's flows: one
 * switches the progress bar, and one fills the adapter, setting it on the list with the first
 * page.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentAllAuthorListBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.core.utils.Utils
import jalrefen.mobil.data.response.dataclasses.Content

/**
 * The all-authors list without search: 50 authors a page, the next page when the list is scrolled
 * to its end; an author opens the author's profile.
 * Without arguments the page has no action bar or bottom bar, as the navigation creates it.
 */
class AuthorAllListFragment(
    val isShowActionBar: Boolean = false,
    val isBottomNavigation: Boolean = false,
    val isUseInsideViewPager: Boolean = false
) : BaseFragment<FragmentAllAuthorListBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    private val viewModel: AuthorListViewModel by viewModels()
    /**
     * Assigned at the start of initViews(), before the collectors that read it are launched.
     */
    private lateinit var authorsAdapter: AuthorResultNewAdapter
    /**
     * The offset of the next page to request. It grows by 50 each time the bottom is reached: 0,
     * then 50, then 100.
     */
    private var skipCount = 0

    override fun getViewBinding(): FragmentAllAuthorListBinding = FragmentAllAuthorListBinding.inflate(layoutInflater)

    override fun initViews() {
        authorsAdapter = AuthorResultNewAdapter(requireActivity(), object : OnAuthorCardClickListener {
            override fun onShareClicked(url: String?) {
                // Null or empty links are not shared.
                if (!url.isNullOrEmpty()) shareUrl(url)
            }

            override fun onCardItemClicked(
                id: String, image: String, name: String, items: List<String>, url: String,
                isNavigateToProfile: Boolean, content: Content?
            ) {
                // Only the image, id, name and url go to the profile page; the other callback
                // values are not passed on.
                val bundle = Bundle()
                bundle.putString("authorImage", image)
                bundle.putString("authorId", id)
                bundle.putString("authorName", name)
                bundle.putString("url", url)
                navigate(R.id.writerProfileFragment, bundle)
            }
        })
        authorsAdapter.contentId = Utils.ARCHIVE_AUTHORS_CONTENT_ID
        // The list is at its end when scrollY equals the content height minus the visible height.
        // For example, with 3000 px of content in a 1200 px view, that happens at 1800.
        binding.listScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // The offset is raised before the request, so after the first page the call asks
                // for skip 50.
                skipCount += 50
                viewModel.fetchAllAuthorListData(50, skipCount, 1, "")
            }
        }
        binding.allAuthorFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, and the progress bar below shows the loading state
            // instead.
            binding.allAuthorFragmentSwipeRefreshLayout.isRefreshing = false
            skipCount = 0
            // Clearing writers makes the next response replace the list rather than append to it.
            authorsAdapter.writers = null
            viewModel.fetchAllAuthorListData(50, skipCount, 1, "")
        }
        // Runs only while the fragment is started and turns the bar on or off with each loading
        // value.
        lifecycleScope.launchWhenStarted {
            viewModel._isAllLoadingFlow.collect {
                binding.homeProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel._postAuthorAllListStateFlow.collect { response ->
                val writers = response?.allAuthor ?: return@collect
                // With no list yet (first load or after a refresh), the page becomes the list and
                // the adapter is attached. Later pages are appended.
                if (authorsAdapter.writers == null) {
                    authorsAdapter.writers = writers.toMutableList()
                    binding.recyclerAuthorResult.adapter = authorsAdapter
                } else {
                    authorsAdapter.addWriters(writers)
                }
                // The whole list is redrawn after each page.
                authorsAdapter.notifyDataSetChanged()
            }
        }
        // Starts the first load at the current offset, which is 0 when the fragment is new.
        viewModel.fetchAllAuthorListData(50, skipCount, 1, "")
    }
}
