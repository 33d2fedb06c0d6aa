/*
 * Gives Dagger the FirebaseAnalytics instance. get() takes a Context from its provider and asks
 * the SystemServiceModule object, through its INSTANCE, for the analytics object, so no module
 * instance is passed into this factory.
 */
package jalrefen.mobil.core.ioc;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static SystemServiceModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // A null from the module throws here instead of reaching the classes that receive it.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
