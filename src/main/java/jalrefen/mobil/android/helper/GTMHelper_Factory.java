/*
 * Builds GTMHelper for Dagger by calling its constructor with an Application fetched from a
 * provider on each request.
 */
package jalrefen.mobil.android.helper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GTMHelper_Factory implements Factory<GTMHelper> {
  private final Provider<Application> applicationProvider;

  public GTMHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GTMHelper get() {
    // Every call asks the provider again and constructs a new GTMHelper, so this factory keeps no
    // instance between calls.
    return newInstance(applicationProvider.get());
  }

  public static GTMHelper_Factory create(Provider<Application> applicationProvider) {
    return new GTMHelper_Factory(applicationProvider);
  }

  public static GTMHelper newInstance(Application application) {
    return new GTMHelper(application);
  }
}
