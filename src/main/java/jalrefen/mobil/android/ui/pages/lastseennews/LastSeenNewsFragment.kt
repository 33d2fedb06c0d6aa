/*
 * Shows a list of recently seen news items in a vertically divided RecyclerView and opens the
 * detail screen when one is tapped. The three constructor flags are passed unchanged to the
 * generated Hilt base class. initViews builds the adapter, gives it an empty list and a click
 * listener, and only then attaches it to the RecyclerView.
 */
package jalrefen.mobil.android.ui.pages.lastseennews

import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentLastSeenNewsBinding
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentTags
import jalrefen.mobil.data.utils.simplifyContent

import javax.inject.Inject

@AndroidEntryPoint
class LastSeenNewsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_LastSeenNewsFragment<FragmentLastSeenNewsBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    /**
     * Assigned in initViews; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastNewsAdapter: LastSeenNewsAdapter

    override fun getViewBinding() = FragmentLastSeenNewsBinding.inflate(layoutInflater)


    override fun initViews() {
        // Adds a line between rows, drawn along the vertical list direction.
        binding.lastSeenNewsReceycler.addItemDecoration(
            DividerItemDecoration(binding.lastSeenNewsReceycler.context, DividerItemDecoration.VERTICAL)
        )

        lastNewsAdapter = LastSeenNewsAdapter()
        // The list starts empty, so nothing is shown until something replaces it.
        lastNewsAdapter.lastSeenNewsList = ArrayList()

        lastNewsAdapter.onLastNewsClickListener = object :LastSeenNewsAdapter.OnLastNewsCardClick{
            override fun onLastNewsClickListener(content: Content) {
                val bundle = Bundle()
                // The simplified content goes into the bundle as a Parcelable under the key
                // "current", so the receiving screen must read that same key.
                bundle.putParcelable("current", content.simplifyContent())
                navigate(R.id.action_lastSeenNewsFragment_to_detailFragment,bundle)
            }
        }
        // The click listener is set before the adapter is attached, so every bound row already has
        // its handler.
        binding.lastSeenNewsReceycler.adapter = lastNewsAdapter
    }

    // Sample entries; initViews starts the list empty.
    private fun initDummyDataList(): List<LastSeenNews>{
        return mutableListOf<LastSeenNews>().apply {
            add(LastSeenNews("/rd-gundem/antalyada-okulda-cekilen-goruntu-velileri-ayaga-kaldirdi-ayse-demirle-ilgili-inceleme-baslatildi-34950663","614055666d77450b9811024e",
                "Kendisini 'aşı tembeli' olarak nitelendiren Kovid-19 hastasının ibretlik hikayesi", ImageUtil.BASE_IMAGE_URL+"6120fb736d7745fa18e26c4e",
                    mutableListOf(ContentTags("koronavirus","koronavirüs"))))
            add(LastSeenNews("/rd-gundem/kendisini-asi-tembeli-olarak-nitelendiren-kovid-19-hastasinin-ibretlik-hikayesi-34950542","6120faf16d7745fa18e26c4b",
                "Antalya'da okulda çekilen görüntü velileri ayağa kaldırdı! Ayşe Demir'le ilgili inceleme başlatıldı", ImageUtil.BASE_IMAGE_URL+"6140807f6d77450b9811038d",
                    mutableListOf(ContentTags("seo-haber","SEO HABER"))))
        }
    }
}
