/*
 * Declares an empty ViewModel with no state or behavior for the web view page.
 */
package jalrefen.mobil.android.ui.pages.webview

import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel()
