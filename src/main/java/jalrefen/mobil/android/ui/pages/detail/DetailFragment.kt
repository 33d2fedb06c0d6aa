/*
 * Shows a swipeable pager of Content details passed in through fragment arguments, starting on the
 * selected item. initViews reads the "current" item and the "items" list, falls back to a one-item
 * list, builds a DetailsPagerAdapter and hands it the pager, indicator and top menu views. Page
 * changes update lastSelectedItem, which is saved and restored across recreation, so the pager
 * reopens on the page last shown rather than on the originally selected one. The share and back
 * buttons act on the pager's current position, and back also pops the stack and notifies the
 * adapter. onResume refreshes the adapter only once initViews has created it.
 */
package jalrefen.mobil.android.ui.pages.detail

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.mobil.android.databinding.FragmentDetailBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.reduceDragSensitivity
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject

@AndroidEntryPoint
class DetailFragment @Inject constructor(
    val isShowActionBar: Boolean = true,
    val isBottomNavigation: Boolean = true,
    val isUseInsideViewPager: Boolean = false
) : Hilt_DetailFragment<FragmentDetailBinding>(isShowActionBar,isBottomNavigation,isUseInsideViewPager),
    DetailSelectListener {

    private var selectedItem : Content ?= null
    private lateinit var detailsPagerAdapter : DetailsPagerAdapter
    private var isAuthor: Boolean = false
    private val nextItemVisiblePx : Float = 20F // Visible part of the next item
    private val currentItemHorizontalMarginPx : Float = 30F // Margin around the current item
    /**
     * Total shift per unit of page offset: 20 + 30 = 50 px.
     */
    private val pageTranslationX : Float = nextItemVisiblePx +currentItemHorizontalMarginPx
    private var itemDecoration : HorizontalMarginItemDecoration?= null

    // Shifts each page horizontally so that part of the neighbouring item stays visible
    var pageTransformer: ViewPager2.PageTransformer = ViewPager2.PageTransformer { page, position ->
        page.translationX = -pageTranslationX * position
        page.scaleY = 1F
    }

    private val detailViewModel : DetailViewModel by viewModels()
    /**
     * Index of the last page the user settled on, or -1 when none has been selected; it takes
     * priority over currentItemIndex when the pager is positioned.
     */
    var lastSelectedItem: Int = -1

    var currentItemIndex: Int = 0

    override fun getViewBinding(): FragmentDetailBinding = FragmentDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both leave -1, so the pager falls back to the selected
        // item's index.
        lastSelectedItem = savedInstanceState?.getInt("lastSelectedItem", -1) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastSelectedItem", lastSelectedItem)
    }

    override fun initViews() {
        itemDecoration = HorizontalMarginItemDecoration(requireContext(), currentItemHorizontalMarginPx.toInt())

        binding.detailFragmentViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Kept for onSaveInstanceState and for repositioning the pager if initViews runs
                // again.
                lastSelectedItem = position
                binding.detailFragmentViewPager.context.editPref("isInterstitialAd",false)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                (requireActivity() as MainActivity).setFromHomePage(string = "0")
            }
        })

        // Disables ViewPager2's own state saving; the page position comes back through
        // lastSelectedItem instead.
        binding.detailFragmentViewPager.isSaveEnabled = false

        // getBoolean gives false for a missing key, and the catch covers requireArguments throwing
        // when no arguments were set.
        try{
            isAuthor = requireArguments().getBoolean("isAuthor")
        }catch (ex: Exception){
            isAuthor = false
        }

        selectedItem = requireArguments().getParcelable("current")
        var itemsList: List<Content> = requireArguments().getParcelableArrayList<Content>("items") ?: emptyList()

        // With no list supplied, the pager shows only the selected item, and this throws if
        // "current" is also absent.
        if(itemsList.isEmpty()){
            itemsList = listOf(selectedItem!!)
        }

        binding.detailFragmentLinearLayoutBackLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.detailFragmentLinearLayoutShareLayout.setOnClickListener {
            // A single item shares the latest selectedItem, which the adapter's listener may have
            // replaced. Otherwise the item at the pager's current position is used, falling back
            // to the bare site address when its url is null.
            if(itemsList.size == 1) {
                shareUrl("https://www.jalrefen.com.tr${selectedItem?.url ?: ""}")
            }else{
                if (itemsList[binding.detailFragmentViewPager.currentItem].url != null)
                    shareUrl("https://www.jalrefen.com.tr${itemsList[binding.detailFragmentViewPager.currentItem].url ?: ""}")
                else
                    shareUrl("https://www.jalrefen.com.tr")
            }
        }


        if(itemsList.size > 1) {
            // indexOfFirst yields -1 when no item in the list has the selected id.
            currentItemIndex = itemsList.indexOfFirst { it.id == selectedItem!!.id }
        }else{
            binding.detailFragmentTabLayoutIndicator.visibility = View.GONE
        }

        detailsPagerAdapter = DetailsPagerAdapter(requireActivity(), itemsList, null)

        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Pops this fragment first, then tells the adapter a back press happened.
                popBackStack()
                detailsPagerAdapter.backPressed()
            }
        })

        detailsPagerAdapter.indicatorView = binding.detailFragmentTabLayoutIndicator
        detailsPagerAdapter.actionbarView = binding.detailFragmentConstraintLayoutTopMenuLayout
        detailsPagerAdapter.viewPager = binding.detailFragmentViewPager
        detailsPagerAdapter.isAuthor = isAuthor

        detailsPagerAdapter.detailSelectListener = object : DetailSelectListener{
            override fun detailSelected(item: Content) {
                selectedItem = item
            }
        }

        try {
            // Any exception from the drag-sensitivity tweak is swallowed, and the pager keeps its
            // default sensitivity.
            binding.detailFragmentViewPager.reduceDragSensitivity()
        }catch (_: Exception){}
        binding.detailFragmentViewPager.adapter = detailsPagerAdapter

        binding.detailFragmentViewPager.clipToPadding = true

        detailsPagerAdapter.pageScrolledListener = object : OnAuthorDetailPageScrolled{
            override fun pageOnTop(isPageOnTop: Boolean) {
            }

            override fun pageOnBottom(
                isPageOnBottom: Boolean,
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            override fun pageOnBottom(
                isPageOnBottom: Boolean,
                scrollView: NestedScrollView,
                scrollX: Int,
                scrollY: Int
            ) {
            }

        }

        // A restored position wins; otherwise the pager starts on the selected item's index, or on
        // 0 for a single-item list. Passing false skips the scroll animation.
        if (lastSelectedItem != -1)
            binding.detailFragmentViewPager.setCurrentItem(lastSelectedItem, false)
        else
            binding.detailFragmentViewPager.setCurrentItem(currentItemIndex, false)

        if(itemsList.size > 1)
            binding.detailFragmentTabLayoutIndicator.attachToPager(binding.detailFragmentViewPager)
        else
            binding.detailFragmentTabLayoutIndicator.visibility = View.GONE

        // The list is assigned again after the pager is configured, and notifyDataSetChanged
        // rebinds every page.
        detailsPagerAdapter.detailList = itemsList
        detailsPagerAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The lateinit adapter is set only in initViews; reading it before then would throw.
        if(this::detailsPagerAdapter.isInitialized) {
            detailsPagerAdapter.refresh()
        }
    }

    override fun detailSelected(item: Content) {
    }

    override fun onStop() {
        super.onStop()
    }
}
