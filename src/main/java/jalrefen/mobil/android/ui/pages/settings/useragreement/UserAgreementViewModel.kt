package jalrefen.mobil.android.ui.pages.settings.useragreement

import jalrefen.mobil.android.ui.base.BaseViewModel

/**
 * The user agreement page keeps no state of its own.
 */
class UserAgreementViewModel : BaseViewModel()
