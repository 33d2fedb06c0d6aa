package jalrefen.mobil.android.ui.pages.detail.recipe

import androidx.fragment.app.Fragment

/**
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
