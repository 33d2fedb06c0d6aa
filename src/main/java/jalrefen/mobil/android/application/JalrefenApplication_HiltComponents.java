/*
 * Declares the Dagger component tree that Hilt uses to inject the app: a singleton root and nested
 * subcomponents for activity-retained, view model, activity, fragment, view, view-with-fragment
 * and service lifetimes. Each parent links to a child through a small module. That module's
 * subcomponents attribute names the child, and its Binds method exposes the child's builder under
 * the Hilt builder type. The parent also implements the matching builder entry point, which is how
 * Hilt's component managers fetch that builder at runtime. Bindings flow downward, so anything
 * installed in SingletonC is visible in every descendant. A child's builder comes from its
 * parent's component, so components are built from the root outward: SingletonC, then
 * ActivityRetainedC or ServiceC, then ActivityC or ViewModelC, then FragmentC or ViewC, then
 * ViewWithFragmentC.
 */
package jalrefen.mobil.android.application;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule;
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.calendar.CalendarNotificationBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.hadis.HadisShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.home.KibleHomeFragment_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.location.LocationBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.message.MessageShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.names.NamesShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.pray.PrayShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.MounthlyCalendarFragment_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.PrayTimeFragment_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.PrayerTimeBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.verse.VerseShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirListBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirSettingBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirShareBottomSheet_GeneratedInjector;
import com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel_HiltModules;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jalrefen.mobil.android.MainNavHostFragment_GeneratedInjector;
import jalrefen.mobil.android.di.LoggerModule;
import jalrefen.mobil.android.di.RepositoryModule;
import jalrefen.mobil.android.ui.pages.account.AccountFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.AccountViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.contract.ContractFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.login.LoginFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.login.LoginViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.password.PasswordFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.signup.SignUpFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignUpWithSocialFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorAllListNewFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.category.CategoryFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.category.CategoryViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.DetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.egazete.EGazeteFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.etiket.EtiketFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.extra.ExtraFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.extra.ExtraViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.home.HomeFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.home.HomeViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.lastseennews.LastSeenNewsFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.notification.NotificationFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.notification.NotificationViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.pantene.PanteneFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.profile.ProfileFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.search.SearchFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.search.SearchViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.readercommunication.ReaderCommunicationFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.settings.useragreement.UserAgreementFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.splash.SplashFragment_GeneratedInjector;
import jalrefen.mobil.android.ui.pages.splash.SplashViewModel_HiltModules;
import jalrefen.mobil.core.di.NetworkModule;
import jalrefen.mobil.core.ioc.SystemServiceModule;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components; it has no fields or methods of
 * its own.
 */
public final class JalrefenApplication_HiltComponents {
  /**
   * Because the constructor is private, no instance of the holder is made; Dagger and Hilt work
   * with the nested types directly.
   */
  private JalrefenApplication_HiltComponents() {
  }

  /**
   * Installed in FragmentC, this module makes ViewWithFragmentC a child of FragmentC. A view
   * created with a fragment context can therefore see fragment bindings as well as those of the
   * activity and every component above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the Dagger-built builder of ViewWithFragmentC to Hilt's
     * ViewWithFragmentComponentBuilder type. FragmentC exposes that type through
     * ViewWithFragmentComponentBuilderEntryPoint, which is how a view reaches the builder without
     * naming the concrete class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component. Each fragment's
   * component therefore inherits activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, and this binding is what that entry
     * point returns. This is how the fragment component manager builds a FragmentC from its host
     * activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so views attached directly to an activity get ViewC as their
   * component. ViewC is a sibling of FragmentC, not a child of it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC. The entry point and
     * this binding must name the same builder type for a view to build its component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sits below the retained component rather than
   * below ActivityC. View models therefore outlive activity recreation and have no access to
   * activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view model factory obtain a ViewModelComponentBuilder from the retained
     * component and build a separate ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child. When an activity is recreated
   * after a configuration change, each new ActivityC is built under the same retained parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Returned through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements. An activity therefore builds its ActivityC from the same
     * retained component that its view models hang from.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, linking the retained component directly below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposed by the root's ActivityRetainedComponentBuilderEntryPoint; the retained component
     * manager reads it from the application component to create a retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a component directly under the root. That component
   * can use all singleton bindings but nothing from activities.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Handed out through ServiceComponentManager.ServiceComponentBuilderEntryPoint, which
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installs no modules and adds no injectors, so anything injected here uses only bindings
   * inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's builder interface so that Dagger implements it and the Binds method above can
     * hand it out under the Hilt type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Performs fragment members injection. Each _GeneratedInjector interface it extends contributes
   * the inject method for one fragment or bottom sheet, so a fragment can be injected here only if
   * its injector is in this list. It also implements DefaultViewModelFactories.FragmentEntryPoint,
   * which gives fragments their default view model factory. Its
   * ViewWithFragmentComponentBuilderEntryPoint is backed by the one module it installs.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector, CalendarNotificationBottomSheet_GeneratedInjector, HadisShareBottomSheet_GeneratedInjector, KibleHomeFragment_GeneratedInjector, LocationBottomSheet_GeneratedInjector, MessageShareBottomSheet_GeneratedInjector, NamesShareBottomSheet_GeneratedInjector, PrayShareBottomSheet_GeneratedInjector, MounthlyCalendarFragment_GeneratedInjector, PrayTimeFragment_GeneratedInjector, PrayerTimeBottomSheet_GeneratedInjector, VerseShareBottomSheet_GeneratedInjector, ZikirListBottomSheet_GeneratedInjector, ZikirSettingBottomSheet_GeneratedInjector, ZikirShareBottomSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, MainNavHostFragment_GeneratedInjector, AccountFragment_GeneratedInjector, ContractFragment_GeneratedInjector, LoginFragment_GeneratedInjector, PasswordFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, SignUpWithSocialFragment_GeneratedInjector, ApplicationsFragment_GeneratedInjector, AuthorAllListNewFragment_GeneratedInjector, AuthorListFragment_GeneratedInjector, AuthorProfileFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, DetailFragment_GeneratedInjector, ArticleDetailFragment_GeneratedInjector, ColumnDetailFragment_GeneratedInjector, GalleryDetailFragment_GeneratedInjector, RecipeDetailFragment_GeneratedInjector, EGazeteFragment_GeneratedInjector, EGazeteArchiveFragment_GeneratedInjector, EGazeteDetailFragment_GeneratedInjector, EGazeteSettingFragment_GeneratedInjector, EtiketFragment_GeneratedInjector, ExtraFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LastSeenNewsFragment_GeneratedInjector, NewsDetailFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, PanteneFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, SearchFragment_GeneratedInjector, AccountSettingFragment_GeneratedInjector, ChangeEmailFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, ReaderCommunicationFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, StorageAndDataUsingFragment_GeneratedInjector, UserAgreementFragment_GeneratedInjector, SplashFragment_GeneratedInjector {
    // The fragment component manager obtains this builder through ActivityC's entry point and
    // passes in the fragment before building. FragmentCBuilderModule binds it to
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views whose context is the activity itself. Like ViewWithFragmentC, it lists no view
   * injectors and installs no modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewCBuilderModule binds it to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model's provider, which the view model factory reads
   * from this component through ViewModelFactoriesEntryPoint. The wrapper module for
   * HiltViewModelFactory is installed alongside them. This list must agree with the KeyModule list
   * on ActivityRetainedC: the same 41 view models appear in both, and a new view model needs an
   * entry in each list.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ApplicationsViewModel_HiltModules.BindsModule.class,
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          AuthorListViewModel_HiltModules.BindsModule.class,
          AuthorProfileViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          EGazeteArchiveViewModel_HiltModules.BindsModule.class,
          EGazeteDetailViewModel_HiltModules.BindsModule.class,
          EGazeteSettingViewModel_HiltModules.BindsModule.class,
          EGazeteViewModel_HiltModules.BindsModule.class,
          EtiketViewModel_HiltModules.BindsModule.class,
          ExtraViewModel_HiltModules.BindsModule.class,
          HadisViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KibleHomeViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MosquesViewModel_HiltModules.BindsModule.class,
          NamesViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PanteneViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PrayViewModel_HiltModules.BindsModule.class,
          PrayerTimeViewModel_HiltModules.BindsModule.class,
          QuranViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SignupWithSocialViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          ZikirViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // A view model's ViewModelC is built from this builder, which receives that view model's
    // SavedStateHandle before build is called.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Beyond the wrapper modules, it installs the two builder modules that make FragmentC and ViewC
   * its children. It implements the injectors of NamazActivity, WelcomeActivity, MapsActivity and
   * MainActivity, so those four activities can receive members injection here. It also implements
   * the default factory and activity creator entry points, which let activities obtain Hilt-aware
   * view model factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements NamazActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, MapsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // ActivityComponentManager builds this with the activity instance, and ActivityCBuilderModule
    // maps it to ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds each view model's KeyModule, which records the classes Hilt can build, so the factory
   * can check a requested class before any ViewModelC exists. It also hosts the retained lifecycle
   * and SavedStateHandle modules. Its two builder modules make ActivityC and ViewModelC sibling
   * children of this component.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ApplicationsViewModel_HiltModules.KeyModule.class,
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          AuthorListViewModel_HiltModules.KeyModule.class,
          AuthorProfileViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          EGazeteArchiveViewModel_HiltModules.KeyModule.class,
          EGazeteDetailViewModel_HiltModules.KeyModule.class,
          EGazeteSettingViewModel_HiltModules.KeyModule.class,
          EGazeteViewModel_HiltModules.KeyModule.class,
          EtiketViewModel_HiltModules.KeyModule.class,
          ExtraViewModel_HiltModules.KeyModule.class,
          HadisViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          KibleHomeViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MosquesViewModel_HiltModules.KeyModule.class,
          NamesViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PanteneViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PrayViewModel_HiltModules.KeyModule.class,
          PrayerTimeViewModel_HiltModules.KeyModule.class,
          QuranViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SignupWithSocialViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ZikirViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Built by the retained component manager through the root's entry point;
    // ActivityRetainedCBuilderModule maps it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no modules and no service injectors, so it carries only bindings inherited from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through the root's
     * ServiceComponentBuilderEntryPoint and passes in the service before building.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          jalrefen.mobil.data.di.ApiModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          LoggerModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          SystemServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, JalrefenApplication_GeneratedInjector {
  }
}
