/*
 * Application base class whose component manager, on the first generatedComponent call, builds the
 * singleton Dagger component with the application as its context module. onCreate runs the guarded
 * injection and only then calls Application.onCreate, so a subclass has its fields once its own
 * super.onCreate call returns.
 */
package jalrefen.mobil.android.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that Hilt generates for the @HiltAndroidApp JalrefenApplication: it owns the
 * singleton component, built on first use from the application context, and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_JalrefenApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the component is first requested, and ApplicationComponentManager
   * keeps the result for later calls.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJalrefenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JalrefenApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the injected fields are set by the time the
    // platform's onCreate work runs.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Protected and guarded by the flag, so a second call does nothing.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((JalrefenApplication_GeneratedInjector) generatedComponent()).injectJalrefenApplication(UnsafeCasts.<JalrefenApplication>unsafeCast(this));
    }
  }
}
