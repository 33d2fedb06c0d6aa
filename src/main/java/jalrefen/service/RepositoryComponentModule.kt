package jalrefen.service

import dagger.Module
import dagger.Provides
import jalrefen.mobil.data.apis.IJalrefenApi
import jalrefen.mobil.data.repositories.IJalrefenRepository

@Module
class RepositoryComponentModule {

    /**
     * Creates [IJalrefenRepository] instance, so any class which needs an IJalrefenRepository object
     * created by [RepositoryComponentModule] can inject it by using @Inject
     *
     * @param jalrefenApi API used by the created repository
     */
    @Provides
    fun provideComponentJalrefenRepository(jalrefenApi: IJalrefenApi): IJalrefenRepository {
        // No scope annotation here, so Dagger builds a new JalrefenRepository around the given API
        // for every injection.
        return JalrefenRepository(jalrefenApi)
    }
}
