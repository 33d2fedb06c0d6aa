/*
 * Dagger module that supplies a @Singleton FirebaseAnalytics built from the application context,
 * then passes that same instance into a @Singleton FirebaseAnalyticsHelper, so injection points
 * share one client within the scoping component.
 */
package jalrefen.mobil.core.ioc

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper

import javax.inject.Singleton

@Module
object SystemServiceModule {
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsHelper(firebaseAnalytics: FirebaseAnalytics): FirebaseAnalyticsHelper {
        return FirebaseAnalyticsHelper(firebaseAnalytics)
    }
}
