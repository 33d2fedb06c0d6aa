/*
 * Holds one intro page: its title text, description text and image resource id.
 */
package jalrefen.mobil.android.ui.pages.onboarding

data class OnboardingItem(val title: String, val description: String, val imageId: Int)
