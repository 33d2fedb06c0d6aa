/*
 * Drives a search screen: a text field sends queries to SearchViewModel, a trend list loads when
 * the screen opens, and results or a not-found layout are shown from view-model flows. initViews
 * wires the input, clear and close controls, requests trends, and starts collectors for trends and
 * the loading flag. Each submitted query goes through search, which starts a fetch, cancels the
 * previous result collector held in searchJob and collects the result flow again. Result and trend
 * taps open the detail screen with simplified Content, and onPause reverts the status-bar changes
 * made in initViews.
 */
package jalrefen.mobil.android.ui.pages.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSearchBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Acts as the trend adapter's click listener itself, being passed as this when the adapter is
 * built in initViews.
 */
@AndroidEntryPoint
class SearchFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_SearchFragment<FragmentSearchBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ), TrendRecyclerAdapter.TrendClickListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Latest non-empty search result; written in search and read when a result card is tapped, so
     * the whole list can go to the detail screen.
     */
    private var resultList: List<Content>? = null

    /**
     * Handle to the current result collector, kept so a new search can cancel the previous
     * collector before starting its own.
     */
    private var searchJob: Job? = null

    override fun getViewBinding(): FragmentSearchBinding =
        FragmentSearchBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.root.findViewById<View>(R.id.fragment_search_old_views).visibility = View.GONE
        // The status-bar changes below apply only when getThemeMode returns 0; onPause reverses
        // them in that same case.
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            when ((requireActivity() as MainActivity).getThemeMode()) {
                0 -> {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    statusBarColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                }
            }
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, pos: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, pos: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {

                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // field is empty.
                binding.searchFragmentImageViewClearImage.visibility = if (p0!!.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })

        // Only the IME search action with non-empty text runs a search; returning true consumes
        // it, while false leaves every other action to default handling.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textview, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && textview.text.isNotEmpty()) {

                search(textview.text.toString(), "")

                // The keyboard is hidden only after the query has been handed to search.
                val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)

                return@OnEditorActionListener true
            }
            false
        })

        binding.searchFragmentImageViewClearImage.setOnClickListener {
            binding.edtSearch.setText("")
        }

        binding.imgCloseSearch.setOnClickListener {
            hideKeyboard(requireContext(), requireActivity())
            // The keyboard is hidden first so it is not left open after leaving the screen.
            requireActivity().onBackPressed()
        }

        hideKeyboard(requireContext(), requireActivity())
        // Trends are requested each time initViews runs; the rows arrive through the collector
        // below.
        viewModel.fetchSearchTrendsData()

        // The trend adapter is built on this list; the Success branch clears and refills it, then
        // notifies the adapter.
        val trendList = ArrayList<Content>()
        val adapter =
            TrendRecyclerAdapter(requireContext(), trendList, this@SearchFragment)
        binding.trendRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }.adapter = adapter

        // launchWhenStarted suspends collection while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel._postSearchTrendsStateFlow.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        // Takes the first region whose ixName matches MainRegion and that region's
                        // first control; a null anywhere along the safe-call chain skips the
                        // update.
                        it.data?.superContent?.template?.regions?.filter {
                            it.ixName == IxNames.MainRegion.value
                        }?.first()?.controls?.first()?.run {
                            trendList.clear()
                            adapter.notifyDataSetChanged()
                            // Only views with a non-blank title become rows, so three views with
                            // one blank title give two rows; contentType falls back to Article
                            // when the nested content or its type is null.
                            contentViews?.forEach {
                                if (!it.title.isNullOrBlank()) {
                                    trendList.add(
                                        Content(
                                            title = it.title,
                                            shortTitle = it.shortTitle,
                                            id = it.content?.id,
                                            contentType = it.content?.contentType ?: "Article"
                                        )
                                    )
                                }
                                // The adapter is notified after each view, not once at the end.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    is ApiResponse.Failure -> {
                        // A failure only prints the stack trace; the trend list keeps its previous
                        // rows.
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Shows the progress bar while the view model reports loading and removes it from the
            // layout otherwise.
            viewModel._isLoadingFlow.collect { flow ->
                if (flow) {
                    binding.homeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.homeProgressBar.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Starts the fetch, then replaces the collector, so search calls never leave two result
     * collectors running at once.
     */
    private fun search(inputText: String, trendText: String) {
        viewModel.fetchSearchData(inputText)

        searchJob?.cancel()
        searchJob = lifecycleScope.launchWhenStarted {
            viewModel._postSearchStateFlow.collect { it ->
                if (it != null) {

                    if (it.isEmpty()) {
                        // Sonuç yok
                        binding.notFoundLayout.visibility = View.VISIBLE
                        binding.searchNotFoundLayout.visibility = View.VISIBLE
                        binding.searchResultLayout.visibility = View.GONE
                        // An empty result also requests trends again, which refill the trend list
                        // through the collector in initViews.
                        viewModel.fetchSearchTrendsData()
                    } else{
                        // Stored so onCardClicked can send the full result list along with the
                        // tapped item.
                        setResultList(it)

                        binding.searchNotFoundLayout.visibility = View.GONE

                        // A new adapter is built for each non-empty emission and attached to the
                        // recycler at the end of this branch.
                        searchAdapter = SearchResultAdapter()

                        // Divider direction is taken from searchResultLayout's orientation.
                        val dividerItemDecoration = DividerItemDecoration(
                            requireContext(),
                            binding.searchResultLayout.orientation
                        )

                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.search_recycler_divider)

                        dividerItemDecoration.setDrawable(drawable!!)

                        // Repeated searches reuse the same list, so the divider is added only once
                        if (binding.recyclerSearchResult.itemDecorationCount == 0) {
                            binding.recyclerSearchResult.addItemDecoration(dividerItemDecoration)
                        }

                        searchAdapter?.searchResultList = it

                        searchAdapter?.onCardItemsClickListener = object : OnCardItemsClickListener {
                            override fun onShareClicked(url: String?) {
                                if (!url.isNullOrEmpty())
                                    // A relative url is prefixed with the site base before
                                    // sharing; null or empty urls are ignored.
                                    shareUrl("https://www.newsportal.example$url")

                            }

                            override fun onBookmarkClicked() {}
                            override fun onTagClicked(tag: String?) {
                                // The tag goes under the key etiket to EtiketFragment.
                                bundleOf("etiket" to tag).also { bundle ->
                                    navigate(
                                        R.id.EtiketFragment,
                                        bundle
                                    )
                                }

                            }

                            override fun onVideoClicked(view: View, content: Content) {
                            }

                            override fun onCardClicked(
                                type: String?,
                                content: Content,
                                listOfContents: List<Content>
                            ) {
                                // Sends the tapped item as current and the stored result list as
                                // items, taken from getResultList rather than listOfContents.
                                val bundle = Bundle()
                                bundle.putParcelable("current", content.simplifyContent())
                                getResultList()?.let {
                                    bundle.putParcelableArrayList(
                                        "items",
                                        ArrayList(it.map { it.simplifyContent() })
                                    )
                                }
                                navigate(R.id.action_searchFragment_to_detailFragment, bundle)
                            }
                        }

                        binding.apply {
                            recyclerSearchResult.adapter = searchAdapter
                            searchResultLayout.visibility = View.VISIBLE
                            searchNotFoundLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }


    }

    /**
     * Unlike a result card tap, a trend tap sends only current, with no items list.
     */
    override fun onTrendClick(item: Content) {
        val bundle = Bundle()
        bundle.putParcelable("current", item.simplifyContent())
        navigate(R.id.action_searchFragment_to_detailFragment, bundle)
    }

    /**
     * Replaced on every non-empty search result; null until the first one.
     */
    private var searchAdapter: SearchResultAdapter? = null


    /**
     * In theme mode 0 the window returns to a stable layout with a red status bar, undoing the
     * light, transparent bar set in initViews; other modes leave the window as it is.
     */
    override fun onPause() {
        super.onPause()
        when ((requireActivity() as MainActivity).getThemeMode()) {
            0 -> {

                requireActivity().window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    statusBarColor = ContextCompat.getColor(requireActivity(), R.color.red)
                }
            }
        }
    }

    /**
     * Returns null until a search yields a non-empty result.
     */
    fun getResultList(): List<Content>? {
        return resultList
    }

    /**
     * Called from search with each non-empty result, replacing the previous list.
     */
    fun setResultList(resultList: List<Content>?) {
        this.resultList = resultList
    }



}
