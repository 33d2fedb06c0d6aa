package jalrefen.mobil.android.ui.pages.detail.recipe

import androidx.lifecycle.ViewModel

/**
 * An empty ViewModel subclass that holds no state and declares no members.
 */
class RecipeDetailViewModel : ViewModel()
