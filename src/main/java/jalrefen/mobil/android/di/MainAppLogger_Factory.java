/*
 * Builds MainAppLogger objects by calling its constructor with a FirebaseAnalyticsHelper taken
 * from the held provider.
 */
package jalrefen.mobil.android.di;

import dagger.internal.Factory;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class MainAppLogger_Factory implements Factory<MainAppLogger> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MainAppLogger_Factory(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public MainAppLogger get() {
    // The helper is fetched on every get(), so each call returns a new MainAppLogger. Whether the
    // helper is shared depends on that provider.
    return newInstance(firebaseAnalyticsHelperProvider.get());
  }

  public static MainAppLogger_Factory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MainAppLogger_Factory(firebaseAnalyticsHelperProvider);
  }

  public static MainAppLogger newInstance(FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A constructor call cannot yield null, so no null check is needed here.
    return new MainAppLogger(firebaseAnalyticsHelper);
  }
}
