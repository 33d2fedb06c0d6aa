/*
 * Declares a ViewModel subclass with no fields or methods, so it keeps no page state.
 */
package jalrefen.mobil.android.ui.pages.detail.column

import androidx.lifecycle.ViewModel

class ColumnDetailViewModel : ViewModel() {
}
