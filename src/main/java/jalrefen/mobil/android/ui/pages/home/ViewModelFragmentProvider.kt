/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package jalrefen.mobil.android.ui.pages.home

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val viewModelsFragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
