/*
 * Dagger module that supplies a single GTMHelper per component, built from the Application, so Tag
 * Manager setup runs once.
 */
package jalrefen.mobil.android.di

import android.app.Application
import dagger.Module
import dagger.Provides
import jalrefen.mobil.android.helper.GTMHelper
import javax.inject.Singleton

@Module
class GTMModule {

    @Provides
    @Singleton
    fun provideGTMHelper(application: Application): GTMHelper {
        return GTMHelper(application)
    }
}
