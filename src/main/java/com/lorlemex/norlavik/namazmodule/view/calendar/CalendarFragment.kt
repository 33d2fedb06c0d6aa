/*
 * Shows calendar data from CalendarViewModel in the layout's calendar component, with a banner ad
 * underneath. onViewCreated first asks the view model to load, then observes its calendarModel
 * LiveData, then builds the ad. LOADING opens a progress dialog and SUCCESS or ERROR closes it. On
 * SUCCESS the data is passed to the component. The banner is created and loaded into
 * adViewContainer, which is shown once the ad arrives, and every ad view in that container is
 * destroyed in onDestroyView.
 */
package com.lorlemex.norlavik.namazmodule.view.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.norlavik.namazmodule.databinding.FragmentCalendarBinding
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel

class CalendarFragment : BaseFragment() {
    private val viewModel: CalendarViewModel by viewModels()
    /**
     * Set in onCreateView and read by the observer, the ad listener and onDestroyView, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: FragmentCalendarBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The load can start before the observer is attached, because LiveData keeps its latest
        // value and delivers it once the observer becomes active.
        viewModel.getCalendar()
        observeData()
        initAds()


    }

    private fun observeData() {
        // The view lifecycle removes this observer when the view is destroyed, so it never touches
        // a binding from an older view.
        viewModel.calendarModel.observe(viewLifecycleOwner) {
            // A null value is ignored, and ERROR only closes the dialog without showing anything.
            if (it != null)
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // A SUCCESS that carries null data only closes the dialog and leaves the
                        // component unchanged.
                        it.data?.let { calendar ->
                            binding.calendarComponent.setData(
                                calendar,
                                requireActivity().supportFragmentManager,
                                isCalendarFragment = true
                            )
                        }
                    }
                    Status.ERROR -> dismissProgressBarDialog()
                    Status.LOADING -> showProgressBarDialog(requireContext())
                }
        }
    }

    private fun initAds() {

        requireActivity().contentResolver.setTest()
        val adView =
            requireActivity().createAdView(
                AdSize.BANNER,
                AdvertisementManager.getAdUnit(AdUnitType.STICKY)
            )


        // Clearing first keeps at most one banner in the container if this runs again for the same
        // layout.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)

        // Start loading banner ad in the background.
        adView.loadAd(AdvertisementManager.handleAdRequest(AdCategory.DINI_TAKVIM))


        requireActivity().contentResolver.setTest()

        // The container becomes visible only after a successful load. On failure it keeps whatever
        // visibility the layout gave it.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.adViewContainer.isVisible = true
            }
        }
    }

    override fun onDestroyView() {
        // Each ad view is destroyed while the binding is still valid, before the base class tears
        // the view down.
        binding.adViewContainer.children.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        super.onDestroyView()
    }
}
