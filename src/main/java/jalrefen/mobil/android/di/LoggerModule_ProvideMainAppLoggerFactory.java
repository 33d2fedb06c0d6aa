/*
 * Supplies the SubAppLogger binding by taking a FirebaseAnalyticsHelper from its provider and
 * handing it to the shared LoggerModule.INSTANCE. get() resolves the helper on each call and
 * passes it to the static provideMainAppLogger. Other code that already holds a helper can call
 * provideMainAppLogger directly.
 */
package jalrefen.mobil.android.di;

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class LoggerModule_ProvideMainAppLoggerFactory implements Factory<SubAppLogger> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public LoggerModule_ProvideMainAppLoggerFactory(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public SubAppLogger get() {
    return provideMainAppLogger(firebaseAnalyticsHelperProvider.get());
  }

  public static LoggerModule_ProvideMainAppLoggerFactory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LoggerModule_ProvideMainAppLoggerFactory(firebaseAnalyticsHelperProvider);
  }

  public static SubAppLogger provideMainAppLogger(FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never receive a null logger.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideMainAppLogger(firebaseAnalyticsHelper));
  }
}
