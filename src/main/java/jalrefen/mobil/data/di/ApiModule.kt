/*
 * Dagger module that turns four Retrofit instances into API interfaces and builds the newspaper
 * database and its DAO. Each API provider picks its Retrofit by a @Named qualifier, which must
 * match the name used where that Retrofit is provided.
 */
package jalrefen.mobil.data.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import jalrefen.mobil.data.apis.IEGazeteApi
import jalrefen.mobil.data.apis.IEconomyApi
import jalrefen.mobil.data.apis.IJalrefenApi
import jalrefen.mobil.data.apis.IVoltranApi
import jalrefen.mobil.data.dao.NewspaperDao
import jalrefen.mobil.data.db.NewspaperDB

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule {


    /**
     * Unscoped, so each injection calls retrofit.create again and gets a new proxy.
     */
    @Provides
    fun provideJalrefenApi(@Named("provideRetrofit") retrofit: Retrofit): IJalrefenApi =
        retrofit.create(IJalrefenApi::class.java)

    @Provides
    fun provideEconomyApi(@Named("provideEconomyRetrofit") retrofit: Retrofit): IEconomyApi =
        retrofit.create(IEconomyApi::class.java)

    @Provides
    fun provideVoltranAPi(@Named("provideVoltranRetrofit") retrofit: Retrofit) : IVoltranApi =
        retrofit.create(IVoltranApi::class.java)

    @Provides
    fun provideEGazeteAPi(@Named("provideEGazeteRetrofit") retrofit: Retrofit): IEGazeteApi =
        retrofit.create(IEGazeteApi::class.java)

    /**
     * Singleton keeps one database instance, and so one connection pool, per component.
     */
    @Singleton
    @Provides
    fun provideNewspaper(@ApplicationContext app: Context): NewspaperDB {
        // With no migration for a version change, Room drops and recreates the tables, so stored
        // rows such as isRead flags are lost.
        return Room.databaseBuilder(app, NewspaperDB::class.java, "newspaper_table")
            .fallbackToDestructiveMigration()
            .build() }

    /**
     * Unscoped, but every DAO comes from the one singleton database.
     */
    @Provides
    fun provideNewspaperDao(db: NewspaperDB): NewspaperDao {
        return db.newspaperdao()
    }


}
