/*
 * Function object that returns the fragment it was built with on every call.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
