/*
 * Dagger module binding each repository interface to its concrete class, which wraps the matching
 * API interface or, for newspapers, NewspaperDao. None of the providers has a scope annotation, so
 * Dagger creates a new repository for every injection. The API and DAO types they take must be
 * bound elsewhere in the same component for the graph to build.
 */
package jalrefen.mobil.android.di

import dagger.Module
import dagger.Provides
import jalrefen.mobil.android.repositories.EGazeteRepository
import jalrefen.mobil.android.repositories.EconomyRepository
import jalrefen.mobil.android.repositories.JalrefenRepository
import jalrefen.mobil.android.repositories.NewspaperRepository
import jalrefen.mobil.android.repositories.VoltranRepository
import jalrefen.mobil.data.apis.IEGazeteApi
import jalrefen.mobil.data.apis.IEconomyApi
import jalrefen.mobil.data.apis.IJalrefenApi
import jalrefen.mobil.data.apis.IVoltranApi
import jalrefen.mobil.data.dao.NewspaperDao
import jalrefen.mobil.data.repositories.IEGazeteRepository
import jalrefen.mobil.data.repositories.IEconomyRepository
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.repositories.IVoltranRepository

@Module
class RepositoryModule {
    @Provides
    fun provideJalrefenRepository(jalrefenApi: IJalrefenApi): IJalrefenRepository {
        return JalrefenRepository(jalrefenApi)
    }

    @Provides
    fun provideEconomyRepository(economyApi: IEconomyApi): IEconomyRepository {
        return EconomyRepository(economyApi)
    }

    @Provides
    fun provideVoltranRepository(voltranApi: IVoltranApi): IVoltranRepository {
        return VoltranRepository(voltranApi)
    }

    @Provides
    fun provideEGazeteRepository(eGazeteApi: IEGazeteApi): IEGazeteRepository {
        return EGazeteRepository(eGazeteApi)
    }

    /**
     * The one provider here built on a DAO rather than an API interface.
     */
    @Provides
    fun provideNewspaperRepository(dao: NewspaperDao): INewspaperRepository {
        return NewspaperRepository(dao)
    }
}
