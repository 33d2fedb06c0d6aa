/*
 * Empty ViewModel for the video detail screen, holding no state.
 */
package jalrefen.mobil.android.ui.pages.detail.video

import androidx.lifecycle.ViewModel

class VideoDetailViewModel: ViewModel() {
}
