/*
 * Supplies GTMHelper to Dagger by calling GTMModule's provideGTMHelper method, fetching the
 * Application from its provider again on every get call.
 */
package jalrefen.mobil.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.android.helper.GTMHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GTMModule_ProvideGTMHelperFactory implements Factory<GTMHelper> {
  private final GTMModule module;

  private final Provider<Application> applicationProvider;

  public GTMModule_ProvideGTMHelperFactory(GTMModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GTMHelper get() {
    // Resolves the Application only when a GTMHelper is requested, not when this factory is built.
    return provideGTMHelper(module, applicationProvider.get());
  }

  public static GTMModule_ProvideGTMHelperFactory create(GTMModule module,
      Provider<Application> applicationProvider) {
    return new GTMModule_ProvideGTMHelperFactory(module, applicationProvider);
  }

  public static GTMHelper provideGTMHelper(GTMModule instance, Application application) {
    // Throws if the module method returns null, so a null binding fails here rather than later
    // where the helper is used.
    return Preconditions.checkNotNullFromProvides(instance.provideGTMHelper(application));
  }
}
