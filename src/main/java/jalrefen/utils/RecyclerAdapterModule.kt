/*
 * Dagger module that builds a new NorlavikRecyclerViewAdapter for each injection, since the
 * provider has no scope.
 */
package jalrefen.utils

import dagger.Module
import dagger.Provides
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter

@Module
class RecyclerAdapterModule {

    @Provides
    fun provideAdapter(): NorlavikRecyclerViewAdapter = NorlavikRecyclerViewAdapter()
}
