/*
 * Shows a swipeable intro built from a fixed list of four items that initViews hands to the pager
 * adapter, with the tab indicator linked to the pager so both follow the same page. The Next
 * button advances the pager, and both the Next handler and the tab-selection listener switch
 * between the Next button and the Get Started button, depending on whether the last index is
 * showing. Get Started and Skip both save the onboarding flag and then navigate to the home
 * destination, so either way out leaves the same stored state.
 */
package jalrefen.mobil.android.ui.pages.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.OnboardingFragmentBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.core.utils.editPref
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_OnboardingFragment<OnboardingFragmentBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    /**
     * Page index, copied from the pager at each Next click before being advanced.
     */
    var position = 0
    /**
     * Kept as a field so the adapter that owns the page list stays reachable after initViews.
     */
    var introViewPagerAdapter: OnboardingViewPagerAdapter? = null


    override fun getViewBinding(): OnboardingFragmentBinding {
        return OnboardingFragmentBinding.inflate(layoutInflater)
    }

    /**
     * override onViewCreated
     * @param view : View
     * @param savedInstanceState : Bundle?
     * @return Unit
     * initializing views here
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class has finished its setup before the listeners are
        // attached.
        initViews()

    }

    /**
     * initializing views here
     * @return Unit
     */

    override fun initViews() {
        val btnNext = binding.btnNext


        // list screen
        val mList: MutableList<OnboardingItem> = ArrayList()
        mList.add(
            OnboardingItem(
                "Yeni Akıllı Bildirimler",
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam quis in amet pharetra. Leo a sagittis leo at.",
                com.obsalio.nmfcm.R.drawable.ic_clock_black_24dp

            )
        )
        mList.add(
            OnboardingItem(
                "İyileştirilmiş\nOkuma Deneyimi",
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam quis in amet pharetra. Leo a sagittis leo at.", com.obsalio.nmfcm.R.drawable.ic_clock_black_24dp

            )
        )
        mList.add(
            OnboardingItem(
                "Premium İçerikler",
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam quis in amet pharetra. Leo a sagittis leo at.", com.obsalio.nmfcm.R.drawable.ic_clock_black_24dp


            )
        )
        mList.add(
            OnboardingItem(
                "Premium İçerikler",
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam quis in amet pharetra. Leo a sagittis leo at.", com.obsalio.nmfcm.R.drawable.ic_clock_black_24dp


            )
        )
        // setup viewpager
        introViewPagerAdapter = OnboardingViewPagerAdapter(requireContext(), mList)
        binding.screenViewpager.adapter = introViewPagerAdapter

        // setup tablayout with viewpager
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager)


        binding.btnNext.setOnClickListener(View.OnClickListener {
            // Reads the live page rather than trusting the field, because swipes change the page
            // without updating position.
            position = binding.screenViewpager.currentItem
            if (position < mList.size) {
                // With four items, a click on index 2 moves position to 3; 3 equals size minus
                // one, so the last-screen branch below runs.
                position++
                binding.screenViewpager.currentItem = position
            }
            if (position == mList.size - 1) { // when we reach to the last screen

                loaddLastScreen()
            }
            else{
                hideLastScreen()
            }
        })

        // tablayout add change listener
        binding.tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Fires on swipes as well as tab taps, because setupWithViewPager keeps the selected
            // tab in step with the pager, so swiping onto the last page also reveals Get Started.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.getPosition() == mList.size - 1) {
                    loaddLastScreen()
                }
                else{
                    hideLastScreen()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Get Started button click listener
        binding.btnGetStarted.setOnClickListener(View.OnClickListener {
            // Saves the flag before navigating so it is stored even though this fragment is left
            // right afterwards; the Skip handler below follows the same order.
            savePrefsData()
            navigate(R.id.action_onboardingFragment_to_homeFragment)
        })


        // skip button click listener
        binding.tvSkip.setOnClickListener(View.OnClickListener {
            savePrefsData()
            navigate(R.id.action_onboardingFragment_to_homeFragment)
        })

    }

    /**
     * saves the onboarding flag to preferences
     * @return Unit
     */

    private fun savePrefsData() {
        // Stores true under the key "isOnboarding" through the editPref extension.
        requireContext().editPref("isOnboarding", true)
    }


    // show the get started button and hide the next button
    fun loaddLastScreen() {
        binding.btnNext.visibility = View.INVISIBLE
        binding.btnGetStarted.visibility = View.VISIBLE
        // Attaches the button_animation resource to Get Started each time the last page is
        // reached.
        val btnAnim = AnimationUtils.loadAnimation(requireContext(),  R.anim.button_animation)
        binding.btnGetStarted.animation = btnAnim
    }

    /**
     * Opposite of loaddLastScreen; INVISIBLE rather than GONE keeps each button's layout space, so
     * the buttons do not shift when they are swapped.
     */
    fun hideLastScreen(){
        binding.btnNext.visibility = View.VISIBLE
        binding.btnGetStarted.visibility = View.INVISIBLE
    }
}
