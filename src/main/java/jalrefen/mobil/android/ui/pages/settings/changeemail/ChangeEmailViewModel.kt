/*
 * Injects a repository into a BaseViewModel subclass; the class defines no members of its own.
 */
package jalrefen.mobil.android.ui.pages.settings.changeemail

import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.data.repositories.IJalrefenRepository

import javax.inject.Inject

class ChangeEmailViewModel @Inject constructor(val repo: IJalrefenRepository) :
    BaseViewModel() {
}
