/*
 * Adds NotificationViewModel to two Dagger multibinding maps under one lazily resolved class key.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true, marking it present.
 */
package jalrefen.mobil.android.ui.pages.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
