/*
 * Shows a prayer list from PrayViewModel in a RecyclerView and a sticky banner ad underneath it.
 * observeData maps the LiveData resource states to the progress dialog: LOADING shows it, while
 * SUCCESS and ERROR dismiss it. A tap on a row navigates to the item screen with the model, its
 * name and the id passed back by PrayMainAdapter. initAds fills adViewContainer and makes it
 * visible only once an ad loads. onDestroyView destroys the ad views before the view hierarchy is
 * released.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.norlavik.namazmodule.databinding.FragmentPrayListBinding
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel

class PrayListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then or after the view is gone throws.
     */
    private lateinit var binding: FragmentPrayListBinding
    private val viewModel: PrayViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentPrayListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is requested before the observer is attached, but an observer tied to
        // viewLifecycleOwner still receives the current value once it starts.
        viewModel.getPrayList()
        observeData()
        initAds()
    }

    private fun observeData() {
        viewModel.prayList.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the dialog state is left unchanged.
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // A SUCCESS with null data only dismisses the dialog and leaves the list
                        // as it was.
                        resource.data?.let { list ->
                            binding.prayRecyclerview.layoutManager = LinearLayoutManager(context)
                            // Each SUCCESS emission builds a new layout manager and adapter rather
                            // than updating the old ones.
                            binding.prayRecyclerview.adapter = PrayMainAdapter(
                                list,
                                requireActivity(),
                                { model, id ->
                                    val action =
                                        PrayListFragmentDirections.actionNavPrayersToPrayItemFragment(
                                            model,
                                            model.name,
                                            id
                                        )
                                    // requireView throws if the click arrives after the view has
                                    // been destroyed.
                                    Navigation.findNavController(requireView()).navigate(action)
                                })
                        }

                    }
                    // An error only closes the dialog, so the user is told nothing.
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

    private fun initAds() {
        setTest(requireActivity().contentResolver)
        val adView = createAdView(
            requireActivity(),
            AdSize.BANNER,
            AdvertisementManager.getAdUnit(adUnitType = AdUnitType.STICKY)
        )
        // Clearing the container first keeps banners from stacking when the view is recreated.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)
        val adRequest = AdvertisementManager.handleAdRequest(AdCategory.DUALAR)
        adView.loadAd(adRequest)
        // The listener is set after loadAd, so a failed load leaves the container's visibility
        // untouched.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.adViewContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Ad views are destroyed before super, while the binding still points at this view.
        binding.adViewContainer.children.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        super.onDestroyView()
    }
}
