/*
 * Dagger module binding SubAppLogger to a singleton MainAppLogger that reports through the
 * injected FirebaseAnalyticsHelper.
 */
package jalrefen.mobil.android.di

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger
import dagger.Module
import dagger.Provides
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import javax.inject.Singleton

@Module
object LoggerModule {
    @Provides
    @Singleton
    fun provideMainAppLogger(firebaseAnalyticsHelper: FirebaseAnalyticsHelper): SubAppLogger {
        return MainAppLogger(firebaseAnalyticsHelper)
    }
}
