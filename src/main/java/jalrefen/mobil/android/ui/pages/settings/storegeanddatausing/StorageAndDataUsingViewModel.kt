package jalrefen.mobil.android.ui.pages.settings.storegeanddatausing

import jalrefen.mobil.android.ui.base.BaseViewModel

/**
 * The storage and data usage page keeps no state of its own.
 */
class StorageAndDataUsingViewModel : BaseViewModel()
