/*
 * Shows a newspaper's pages in a swipeable pager, with a thumbnail strip and a "SAYFA x / n"
 * counter kept in step with it. A positive "newspaper_id" argument makes the view model load a
 * downloaded copy. That copy arrives through the view model's flow, whose collector loads each
 * page's bitmap from storage and refills both adapters. Without that id, a Part is parsed from the
 * "newspaper_detail" JSON argument and handed straight to the adapters. Swiping the pager
 * highlights the matching thumbnail, tapping a thumbnail moves the pager, and tapping the counter
 * shows or hides the thumbnail panel.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentEGazeteDetailBinding
import jalrefen.mobil.core.utils.loadImageFromStorage
import jalrefen.mobil.data.response.egazete.Part
import javax.inject.Inject

@AndroidEntryPoint
class EGazeteDetailFragment @Inject constructor(val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager:Boolean) :Hilt_EGazeteDetailFragment<FragmentEGazeteDetailBinding>(isShowActionBar, isBottomNavigation,isUseInsideViewPager){

    override fun getViewBinding(): FragmentEGazeteDetailBinding {
        return FragmentEGazeteDetailBinding.inflate(layoutInflater)
    }

    private val eGazeteDetailViewModel : EGazeteDetailViewModel by viewModels()

    val thumbAdapter : ThumbListAdapter = ThumbListAdapter()
    val pageAdapter : PageListAdapter = PageListAdapter()

    /**
     * True only on the downloaded-copy path; it is given to both adapters through setHasStored
     * before they are attached.
     */
    private var hasStored : Boolean = false
    var newspaperDetail : Part? = null

    override fun initViews() {
        // Runs while the fragment is started and ignores null emissions. Each Part replaces
        // newspaperDetail and gets its bitmaps before the adapters are refreshed. The counter
        // reads the pager's current item, so item 2 of 8 pages shows "SAYFA 3 / 8".
        lifecycleScope.launchWhenStarted {
            eGazeteDetailViewModel._newspaperFlow.collect{
                if (it != null) {
                    binding.eGazeteDetailConstraintLayoutLoading.visibility = View.VISIBLE
                    newspaperDetail = it
                    newspaperDetail?.let { it1 -> getImagesFromStorage(it1) }
                    pageAdapter.setPageList(newspaperDetail?.pages ?: listOf())
                    thumbAdapter.setPageList(newspaperDetail?.pages ?: listOf())

                    pageAdapter.notifyDataSetChanged()
                    thumbAdapter.notifyDataSetChanged()
                    binding.eGazeteDetailTextViewPageCount.text = "SAYFA ${binding.eGazeteDetailViewPagerPageList.currentItem + 1} / ${pageAdapter.getPageList().size}"

                    dismissLoadingProgress()
                    binding.eGazeteDetailConstraintLayoutLoading.visibility = View.GONE
                }
            }
        }

        val bundle = requireArguments()
        // A stored newspaper id means the pages are read from local storage
        if(bundle.getInt("newspaper_id",-1) > 0){
            hasStored = true
            eGazeteDetailViewModel.getDownloadedNewspaper(bundle.getInt("newspaper_id"), bundle.getString("date", ""))
            // Does nothing unless newspaperDetail is already set; otherwise the collector loads
            // the bitmaps when the Part arrives.
            newspaperDetail?.let { getImagesFromStorage(it) }
        }else{
            // If the argument is absent, Gson gives null, so the page lists fall back to empty and
            // the counter reads "SAYFA 1 / 0".
            newspaperDetail = Gson().fromJson(bundle.getString("newspaper_detail"), Part::class.java)
        }
        // Thumbnail positions are zero-based, so tapping the first thumbnail selects pager item 0
        // and shows "SAYFA 1".
        thumbAdapter.setOnPageClicked {
            binding.eGazeteDetailViewPagerPageList.currentItem = it
            binding.eGazeteDetailTextViewPageCount.text = "SAYFA ${it + 1} / ${pageAdapter.getPageList().size}"
        }

        thumbAdapter.setHasStored(hasStored)
        thumbAdapter.setPageList(newspaperDetail?.pages ?: listOf())

        binding.eGazeteDetailTextViewPageCount.text = "SAYFA 1 / ${newspaperDetail?.pages?.size ?: 0}"
        binding.eGazeteDetailTextViewBackText.setOnClickListener{
            popBackStack()
        }

        // Shared by the background view, the counter text and its icon. It hides the visible
        // thumbnail panel with black text and the plain icon, and otherwise shows it with blue
        // text and the selected icon.
        val clickListener = View.OnClickListener{
            if (binding.eGazeteDetailConstraintLayoutThumbLayout.visibility == View.VISIBLE){
                binding.eGazeteDetailTextViewPageCount.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                binding.eGazeteDetailImageViewPageCountImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_egazete_pagecount))
                binding.eGazeteDetailConstraintLayoutThumbLayout.visibility = View.GONE
            }else{
                binding.eGazeteDetailTextViewPageCount.setTextColor(Color.parseColor("#2087FF"))
                binding.eGazeteDetailConstraintLayoutThumbLayout.visibility = View.VISIBLE
                binding.eGazeteDetailImageViewPageCountImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_egazete_pagecount_selected))
            }
        }

        binding.eGazeteDetailView.setOnClickListener(clickListener)
        binding.eGazeteDetailTextViewPageCount.setOnClickListener(clickListener)
        binding.eGazeteDetailImageViewPageCountImage.setOnClickListener(clickListener)

        binding.eGazeteDetailRecyclerViewThumbPageList.adapter = thumbAdapter

        pageAdapter.setHasStored(hasStored)
        pageAdapter.setPageList(newspaperDetail?.pages ?: listOf())
        binding.eGazeteDetailViewPagerPageList.adapter = pageAdapter
        // onPageScrolled fires repeatedly during a drag, with position being the leftmost visible
        // page. The thumbnail strip, its highlight and the counter therefore follow the swipe as
        // it happens, and the whole thumbnail list is redrawn on each call.
        binding.eGazeteDetailViewPagerPageList.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.eGazeteDetailRecyclerViewThumbPageList.scrollToPosition(position)
                binding.eGazeteDetailTextViewPageCount.text = "SAYFA ${position + 1} / ${pageAdapter.getPageList().size}"
                thumbAdapter.setSelectedItem(position)
                thumbAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Needs non-null pages and a non-null name on every page. It loads each page's bitmap by that
     * name and sets it on the same page object in place, so the adapters holding that list see the
     * bitmaps.
     */
    fun getImagesFromStorage(newspaper : Part){
        for(i in 0 until newspaper.pages?.size!!){
            val bitmap = loadImageFromStorage(requireContext(), newspaper.pages?.get(i)?.name!!)
            newspaper.pages?.get(i)?.imageBitmap = bitmap
        }
    }
}
