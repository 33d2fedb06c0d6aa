/*
 * Inflates the archive newspapers layout without attaching it to the container and obtains its
 * ViewModel once the activity exists; newInstance is the factory for creating the fragment.
 */
package jalrefen.mobil.android.ui.pages.egazete.archivenewspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jalrefen.mobil.android.R

class EGazeteArchiveNewspapersFragment : Fragment() {

    companion object {
        fun newInstance() = EGazeteArchiveNewspapersFragment()
    }

    private lateinit var viewModel: EGazeteArchiveNewspapersViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_e_gazete_archive_newspapers, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(EGazeteArchiveNewspapersViewModel::class.java)
    }

}
