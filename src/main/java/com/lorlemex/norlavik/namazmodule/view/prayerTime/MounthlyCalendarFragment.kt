/*
 * Loads the prayer-time list through PrayerTimeViewModel and shows it as a vertical monthly list.
 * A banner ad is placed under it. The view model's LiveData drives the progress dialog: LOADING
 * shows it, and SUCCESS or ERROR dismiss it. A SUCCESS with data builds a new
 * MounthlyCalendarAdapter. The ad view is placed in adViewContainer, the container becomes visible
 * once an ad loads, and every AdManagerAdView in the container is destroyed when the view goes
 * away.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.norlavik.namazmodule.databinding.FragmentMountlyCalendarBinding
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MounthlyCalendarFragment : Hilt_MounthlyCalendarFragment() {
    private lateinit var binding: FragmentMountlyCalendarBinding
    private val viewModel: PrayerTimeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMountlyCalendarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is registered. LiveData still delivers the latest
        // value to the observer once the view lifecycle is active.
        viewModel.getPrayerTimeList()
        observeData()
        initAds()
    }



    fun observeData(){
        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, when binding
        // no longer belongs to a live view.
        viewModel.prayerTimeList.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // A SUCCESS with null data still dismisses the dialog but leaves the list
                        // unchanged.
                        it.data?.let { it1 -> setData(it1) }
                    }

                    // On ERROR the dialog is dismissed and the list keeps whatever it showed
                    // before.
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                        requireContext().showProgressBarDialog()
                    }
                }
            }
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter. A second successful emission
     * therefore rebuilds the list from the start instead of updating it.
     */
    fun setData(calendarList: List<PrayerTimeModel>){
        var calendarAdapter = MounthlyCalendarAdapter(calendarList)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = calendarAdapter

    }



    private fun initAds() {
        requireActivity().contentResolver.setTest()

        val adView = requireActivity().createAdView(
            AdSize.BANNER,
            AdvertisementManager.getAdUnit(
                AdUnitType.STICKY
            )
        )

        // Clearing first keeps exactly one ad view in the container even if initAds runs again for
        // a recreated view.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)

        adView.loadAd(AdvertisementManager.handleAdRequest(AdCategory.DINI_TAKVIM))
        // The container is only switched to VISIBLE here, after a successful load, so a failed
        // load never makes it visible.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.adViewContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Ad views are destroyed before super.onDestroyView, while binding still points at this
        // view's container.
        binding.adViewContainer.children.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        super.onDestroyView()
    }
}
