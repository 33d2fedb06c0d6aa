/*
 * Wraps the analytics instance in FirebaseAnalyticsHelper for Dagger. get() draws
 * FirebaseAnalytics from its provider and passes it to provideFirebaseAnalyticsHelper on the
 * SystemServiceModule object. The static method lets a caller that already holds the analytics
 * instance build the helper without this factory.
 */
package jalrefen.mobil.core.ioc;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    return provideFirebaseAnalyticsHelper(firebaseAnalyticsProvider.get());
  }

  public static SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsHelper provideFirebaseAnalyticsHelper(
      FirebaseAnalytics firebaseAnalytics) {
    // Throws if the module returns null, so the helper is never injected as null.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideFirebaseAnalyticsHelper(firebaseAnalytics));
  }
}
