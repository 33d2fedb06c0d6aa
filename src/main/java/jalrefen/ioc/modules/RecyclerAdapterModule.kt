/*
 * Dagger module whose unscoped provider builds a new NorlavikRecyclerViewAdapter for each
 * injection.
 */
package jalrefen.ioc.modules

import dagger.Module
import dagger.Provides
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter

@Module
class RecyclerAdapterModule {

    @Provides
    fun provideAdapter(): NorlavikRecyclerViewAdapter {
        return NorlavikRecyclerViewAdapter()
    }
}
