/*
 * Declares an empty ViewModel with no state or behavior, used by the video list fragment.
 */
package jalrefen.mobil.android.ui.pages.video

import androidx.lifecycle.ViewModel

class VideoListViewModel : ViewModel()
