/*
 * Shows the storage and data usage screen, whose only behaviour is returning from the back arrow.
 * The three constructor flags pass straight to the generated Hilt base class, and getViewBinding
 * supplies the inflated layout that initViews reads through binding.
 */
package jalrefen.mobil.android.ui.pages.settings.storegeanddatausing

import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.databinding.FragmentDataStorageAndDataUsageBinding
import jalrefen.mobil.android.ui.base.BaseBindingFragment
import javax.inject.Inject

@AndroidEntryPoint
class StorageAndDataUsingFragment @Inject constructor(
val isShowActionBar: Boolean,
val isBottomNavigation: Boolean,
val isUseInsideViewPager : Boolean
): Hilt_StorageAndDataUsingFragment<FragmentDataStorageAndDataUsageBinding>(
isShowActionBar,
isBottomNavigation,
isUseInsideViewPager
){


    override fun getViewBinding() = FragmentDataStorageAndDataUsageBinding.inflate(layoutInflater)
    override fun initViews() {
        binding.run {
            backArrowImage.setOnClickListener {
                // Delegates to the activity, so whatever it does on back, such as popping a
                // fragment or finishing, applies here.
                requireActivity().onBackPressed()
            }
        }
    }



}
