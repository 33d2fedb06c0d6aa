/*
 * Shows a contract chosen by the "id" argument. The fragment asks the view model for it, then
 * renders the collected state as HTML. Before rendering, one fixed run of spacing entities is
 * removed, and black text is recoloured to white in theme mode 1. Errors from the state or from
 * the view model's toast LiveData appear as MainActivity toasts. The back arrow and the back text
 * both pop the navigation back stack.
 */
package jalrefen.mobil.android.ui.pages.account.contract

import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentContractBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getThemeMode
import javax.inject.Inject

@AndroidEntryPoint
class ContractFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_ContractFragment<FragmentContractBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    private val viewModel: ContractViewModel by viewModels()
    override fun getViewBinding(): FragmentContractBinding {
        return FragmentContractBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.root.findViewById<View>(R.id.fragment_contract_old_views).visibility = View.GONE
        // With no "id" in the arguments the contract with id 2 is requested. requireArguments
        // throws if the fragment has no arguments bundle.
        val id = requireArguments().getInt("id", 2)
        viewModel.fetchContractResponse(id)

        // Collection pauses below STARTED. StateFlow hands the latest value to collectors, so the
        // text is rendered again on return.
        lifecycleScope.launchWhenStarted {
            viewModel._contractStateFlow.collect {
                if (it != null) {
                    // A null hasError counts as an error and takes the else branch.
                    if (it.hasError == false) {
                        val contractText = it.result?.text!!
                        // Only this exact run of fourteen "&nbsp; " entities is removed. Shorter
                        // or longer runs stay in the text.
                        val contentText = contractText.replace(
                            "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;",
                            ""
                        )

                        // In theme mode 1 the black text is switched to white
                        val currentThemeMode = requireActivity().getThemeMode()
                        // Only the exact "color:black" is changed: "color: black" or "color:#000"
                        // stay black.
                        val updatedText =
                            if (currentThemeMode == 1) contentText.replace(
                                "color:black",
                                "color:white"
                            ) else contentText
                        // The HTML is turned into styled text for the TextView.
                        binding.textviewContract.text = Html.fromHtml(updatedText)
                    } else {
                        (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                    }
                }
            }
        }

        binding.backArrowImage.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.backText.setOnClickListener {
            findNavController().popBackStack()
        }

        // A null message falls back to the default text.
        viewModel.toastObserver?.observe(this) {
            (requireActivity() as MainActivity).showToast(
                it ?: "Bağlantı sırasında bir hata oluştu"
            )
        }
    }
}
