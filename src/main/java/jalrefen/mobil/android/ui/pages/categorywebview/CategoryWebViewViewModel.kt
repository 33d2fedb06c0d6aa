/*
 * Empty ViewModel that holds no state or logic for this page.
 */
package jalrefen.mobil.android.ui.pages.categorywebview

import androidx.lifecycle.ViewModel

class CategoryWebViewViewModel : ViewModel()
