/*
 * Registers SignupWithSocialViewModel in two maps keyed by its class: BindsModule binds the view
 * model as a ViewModel entry, and KeyModule adds a boolean entry under the same key. None of the
 * three classes can be instantiated, because each constructor is private.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupWithSocialViewModel_HiltModules {
  private SignupWithSocialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignupWithSocialViewModel.class)
    public abstract ViewModel binds(SignupWithSocialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignupWithSocialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
