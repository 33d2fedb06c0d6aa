/*
 * Inflates the video list layout without attaching it to the container, then, once the host
 * activity is created, obtains a VideoListViewModel scoped to this fragment.
 */
package jalrefen.mobil.android.ui.pages.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jalrefen.mobil.android.R

class VideoListFragment : Fragment() {

    companion object {
        fun newInstance() = VideoListFragment()
    }

    private var viewModel: VideoListViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) keys the model to this fragment, so the same instance survives
        // configuration changes; viewModel stays null until this runs.
        viewModel = ViewModelProvider(this).get(VideoListViewModel::class.java)
    }

}
