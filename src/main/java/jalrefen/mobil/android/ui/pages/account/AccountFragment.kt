/*
 * Shows a two-tab account screen whose pager holds login at position 0 and sign-up at position 1,
 * opening on the "tabIndex" argument. Both header buttons post the "fromLogin" result, then pop
 * the back stack. On setup it requests the social login settings from the view model and collects
 * them while started, saving the provider keys on success or toasting the first error on failure.
 */
package jalrefen.mobil.android.ui.pages.account

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.databinding.FragmentAccountBinding
import jalrefen.mobil.android.ui.pages.account.login.LoginFragment
import jalrefen.mobil.android.ui.pages.account.signup.SignUpFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.core.utils.saveLoginAuthKEy
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager:Boolean
) : Hilt_AccountFragment<FragmentAccountBinding>(isShowActionBar,isBottomNavigation,isUseInsideViewPager) {
    override fun getViewBinding(): FragmentAccountBinding {
        return FragmentAccountBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<AccountViewModel>()
    private lateinit var adapter: TablayoutAdapter
    private var isFromPantene =false
    override fun initViews() {
        binding.loginImageViewCloseImage.setOnClickListener {
            // Sent before popping, so a listener on the screen underneath receives it when this
            // one closes.
            setFragmentResult("fromLogin", bundleOf(
                "fLogin" to true
            ))
            findNavController().popBackStack()
        }

        binding.loginImageViewBackImage.setOnClickListener {
            setFragmentResult("fromLogin", bundleOf(
                "fLogin" to true
            ))
            findNavController().popBackStack()
        }
        val titleTextView = binding.loginTitle
        // Without a "tabIndex" entry the login tab opens; requireArguments throws if the fragment
        // has no arguments at all.
        val tabIndex = requireArguments().getInt("tabIndex", 0)
        val fragmentManager = childFragmentManager
        adapter = TablayoutAdapter(fragmentManager)
        // Insertion order sets the tab positions that onTabSelected checks: 0 is login, anything
        // else is sign-up.
        adapter.addFragment(LoginFragment(false,false,true), "Giriş Yap")
        adapter.addFragment(SignUpFragment(false,false,true), "Üye Ol")
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setCurrentItem(tabIndex)
        // The tabs take their titles and current selection from the pager, so the index set just
        // above is kept.
        binding.accountTabs.setupWithViewPager(binding.viewPager);
        binding.accountTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    hideKeyboard()
                    titleTextView.text="Oturum açın ve kaydolun"
                } else {
                    hideKeyboard()
                    titleTextView.text = "Kayıt Olun"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // The request is started before collection begins, and the collector below is paused
        // whenever the fragment is not started.
        viewModel.fetchSocialAuthResponse()
        lifecycleScope.launchWhenStarted {
            viewModel._socialAuthResponseStateFlow.collect{
                it?.let { response ->
                    if(response.hasError==false){
                        if(response.result!=null){
                            // A missing provider option is saved as an empty string.
                            saveLoginAuthKEy(requireActivity(),response.result!!.googleOptions?.clientID?.toString() ?: "",response.result!!.facebookOptions?.appID?.toString() ?: "",response.result!!.appleOptions?.clientID?.toString() ?: "")
                        }else{
                            // A success with no result still overwrites all three stored keys with
                            // empty strings.
                            saveLoginAuthKEy(requireActivity(),"","","")
                        }
                    }else{
                        // Only the first error is shown, and the cast requires the host activity
                        // to be MainActivity.
                        response.errors?.firstOrNull()?.let { (requireActivity() as MainActivity).showToast(it) }
                    }
                }
            }
        }
        viewModel.toastObserver?.observe(this, Observer {
            // A null message is logged with the fallback text instead.
            Log.e("Voltran bağlantı hatası", it?:"Bağlantı hatası")
        })
    }

    /**
     * Does nothing while the fragment has no view.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }
}
