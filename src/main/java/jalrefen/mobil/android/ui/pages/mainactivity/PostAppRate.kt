/*
 * Stores the given rate string in the view model's app-rate state flow.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

suspend fun MainViewModel.postAppRate(rate: String) {
    this.postAppRateStateFlow.value = rate
}
