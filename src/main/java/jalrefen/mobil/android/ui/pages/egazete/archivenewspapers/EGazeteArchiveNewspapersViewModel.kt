/*
 * Declares a ViewModel with no state, obtained by the archive fragment.
 */
package jalrefen.mobil.android.ui.pages.egazete.archivenewspapers

import androidx.lifecycle.ViewModel

class EGazeteArchiveNewspapersViewModel : ViewModel()
