/*
 * Hosts navigation destinations and installs the injected MainFragmentFactory on its child
 * fragment manager during attach, before any child fragments get created or restored.
 */
package jalrefen.mobil.android

import android.content.Context

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        childFragmentManager.fragmentFactory = fragmentFactory
    }

}
