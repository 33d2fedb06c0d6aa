/*
 * Builds the app's dependency graph with Dagger Hilt. A Builder makes one SingletonCImpl from four
 * modules. Each narrower component (activity-retained, activity, fragment, view,
 * view-with-fragment, ViewModel, service) is then made by a builder obtained from its parent, and
 * it keeps references to every ancestor so it can pass them on. The singleton holds the shared
 * state: DoubleCheck providers build the analytics, logger, OkHttp, Retrofit, ApiInterface and
 * database objects once and return that instance afterward. Repositories and API wrappers are
 * rebuilt on each request from those cached pieces. Fragments and activities get fields through
 * inject methods, while ViewModels are built on demand by SwitchingProvider instances chosen by an
 * integer id.
 */
package jalrefen.mobil.android.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule_GetApiServiceMobilApiFactory;
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule_GetClientFactory;
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule_InjectRepoFactory;
import com.lorlemex.norlavik.namazmodule.networkModule.MobileApiService;
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment;
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment_MembersInjector;
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity;
import com.lorlemex.norlavik.namazmodule.view.calendar.CalendarNotificationBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.hadis.HadisShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.home.KibleHomeFragment;
import com.lorlemex.norlavik.namazmodule.view.location.LocationBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity;
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity_MembersInjector;
import com.lorlemex.norlavik.namazmodule.view.message.MessageShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.names.NamesShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.pray.PrayShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.MounthlyCalendarFragment;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.PrayTimeFragment;
import com.lorlemex.norlavik.namazmodule.view.prayerTime.PrayerTimeBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.verse.VerseShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirListBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirSettingBottomSheet;
import com.lorlemex.norlavik.namazmodule.view.zikir.ZikirShareBottomSheet;
import com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel_HiltModules;
import com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel;
import com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel_HiltModules;
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jalrefen.mobil.android.MainFragmentFactory;
import jalrefen.mobil.android.MainNavHostFragment;
import jalrefen.mobil.android.MainNavHostFragment_MembersInjector;
import jalrefen.mobil.android.di.LoggerModule_ProvideMainAppLoggerFactory;
import jalrefen.mobil.android.di.RepositoryModule;
import jalrefen.mobil.android.di.RepositoryModule_ProvideEGazeteRepositoryFactory;
import jalrefen.mobil.android.di.RepositoryModule_ProvideEconomyRepositoryFactory;
import jalrefen.mobil.android.di.RepositoryModule_ProvideJalrefenRepositoryFactory;
import jalrefen.mobil.android.di.RepositoryModule_ProvideNewspaperRepositoryFactory;
import jalrefen.mobil.android.di.RepositoryModule_ProvideVoltranRepositoryFactory;
import jalrefen.mobil.android.ui.pages.account.AccountFragment;
import jalrefen.mobil.android.ui.pages.account.AccountViewModel;
import jalrefen.mobil.android.ui.pages.account.AccountViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.contract.ContractFragment;
import jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel;
import jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.login.LoginFragment;
import jalrefen.mobil.android.ui.pages.account.login.LoginViewModel;
import jalrefen.mobil.android.ui.pages.account.login.LoginViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.password.PasswordFragment;
import jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel;
import jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.signup.SignUpFragment;
import jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel;
import jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignUpWithSocialFragment;
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel;
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsFragment;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel;
import jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorAllListNewFragment;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListFragment;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel;
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileFragment;
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel;
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.category.CategoryFragment;
import jalrefen.mobil.android.ui.pages.category.CategoryFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.category.CategoryViewModel;
import jalrefen.mobil.android.ui.pages.category.CategoryViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.DetailFragment;
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel;
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel;
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment;
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment;
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment;
import jalrefen.mobil.android.ui.pages.egazete.EGazeteFragment;
import jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel;
import jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveFragment;
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel;
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailFragment;
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel;
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingFragment;
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel;
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.etiket.EtiketFragment;
import jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel;
import jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.extra.ExtraFragment;
import jalrefen.mobil.android.ui.pages.extra.ExtraViewModel;
import jalrefen.mobil.android.ui.pages.extra.ExtraViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.home.HomeFragment;
import jalrefen.mobil.android.ui.pages.home.HomeFragment_MembersInjector;
import jalrefen.mobil.android.ui.pages.home.HomeViewModel;
import jalrefen.mobil.android.ui.pages.home.HomeViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.lastseennews.LastSeenNewsFragment;
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity;
import jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel;
import jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailFragment;
import jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel;
import jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.notification.NotificationFragment;
import jalrefen.mobil.android.ui.pages.notification.NotificationViewModel;
import jalrefen.mobil.android.ui.pages.notification.NotificationViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingFragment;
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel;
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.pantene.PanteneFragment;
import jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel;
import jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.profile.ProfileFragment;
import jalrefen.mobil.android.ui.pages.search.SearchFragment;
import jalrefen.mobil.android.ui.pages.search.SearchViewModel;
import jalrefen.mobil.android.ui.pages.search.SearchViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingFragment;
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel;
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailFragment;
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel;
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordFragment;
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel;
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.readercommunication.ReaderCommunicationFragment;
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsFragment;
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel;
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel_HiltModules;
import jalrefen.mobil.android.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment;
import jalrefen.mobil.android.ui.pages.settings.useragreement.UserAgreementFragment;
import jalrefen.mobil.android.ui.pages.splash.SplashFragment;
import jalrefen.mobil.android.ui.pages.splash.SplashViewModel;
import jalrefen.mobil.android.ui.pages.splash.SplashViewModel_HiltModules;
import jalrefen.mobil.core.di.NetworkModule;
import jalrefen.mobil.core.di.NetworkModule_ProvideEGazeteRetrofitFactory;
import jalrefen.mobil.core.di.NetworkModule_ProvideEconomyRetrofitFactory;
import jalrefen.mobil.core.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import jalrefen.mobil.core.di.NetworkModule_ProvideRetrofitFactory;
import jalrefen.mobil.core.di.NetworkModule_ProvideVoltranRetrofitFactory;
import jalrefen.mobil.core.di.NetworkModule_ProvidesOkHttpClientFactory;
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;
import jalrefen.mobil.core.ioc.SystemServiceModule_ProvideFirebaseAnalyticsFactory;
import jalrefen.mobil.core.ioc.SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory;
import jalrefen.mobil.data.apis.IEGazeteApi;
import jalrefen.mobil.data.apis.IEconomyApi;
import jalrefen.mobil.data.apis.IJalrefenApi;
import jalrefen.mobil.data.apis.IVoltranApi;
import jalrefen.mobil.data.dao.NewspaperDao;
import jalrefen.mobil.data.db.NewspaperDB;
import jalrefen.mobil.data.di.ApiModule;
import jalrefen.mobil.data.di.ApiModule_ProvideEGazeteAPiFactory;
import jalrefen.mobil.data.di.ApiModule_ProvideEconomyApiFactory;
import jalrefen.mobil.data.di.ApiModule_ProvideJalrefenApiFactory;
import jalrefen.mobil.data.di.ApiModule_ProvideNewspaperDaoFactory;
import jalrefen.mobil.data.di.ApiModule_ProvideNewspaperFactory;
import jalrefen.mobil.data.di.ApiModule_ProvideVoltranAPiFactory;
import jalrefen.mobil.data.repositories.IEGazeteRepository;
import jalrefen.mobil.data.repositories.IEconomyRepository;
import jalrefen.mobil.data.repositories.IJalrefenRepository;
import jalrefen.mobil.data.repositories.INewspaperRepository;
import jalrefen.mobil.data.repositories.IVoltranRepository;
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide graph. It holds no state and only hands out a Builder,
 * which creates the singleton component.
 */
public final class DaggerJalrefenApplication_HiltComponents_SingletonC {
  /**
   * Private, so the class can only be used through the static builder() method and its nested
   * types.
   */
  private DaggerJalrefenApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with no modules set. Nothing is shared between builders until
   * build() creates a SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules before the singleton component exists. Only ApplicationContextModule
   * has to be supplied. The other three are created with their no-argument constructors inside
   * build() when they are left unset, so their setters are needed only to replace a default.
   */
  public static final class Builder {
    /**
     * Supplies the application Context used for FirebaseAnalytics and for the NewspaperDB. build()
     * refuses to go on while this is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is not set, build() stores a new ApiModule here before creating the
     * component.
     */
    private ApiModule apiModule;

    /**
     * Optional. When it is null at build time, it defaults to a new RepositoryModule.
     */
    private RepositoryModule repositoryModule;

    /**
     * Optional. When it is null at build time, it defaults to a new NetworkModule.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at the call site. A null module is therefore
      // rejected here, instead of being replaced later by a default or failing inside build(). If
      // a setter is called twice, the last module passed is the one kept.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Same null rejection as above. A module passed here replaces the default that build() would
      // otherwise create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Same null rejection. A module passed here is given to every repository factory call that
      // SingletonCImpl makes.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Same null rejection. A module passed here is the one every Retrofit, OkHttpClient and
      // interceptor factory reads.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Returns a new SingletonCImpl on each call. Calling build() twice gives two independent
     * graphs. They share the module objects, but each has its own cached Retrofit, OkHttpClient,
     * database and analytics instances, because that caching lives in each component's DoubleCheck
     * providers.
     */
    public JalrefenApplication_HiltComponents.SingletonC build() {
      // Defaults are written back into the builder fields, so a second build() reuses the same
      // default ApiModule instead of making another.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when it was never set. The
      // ApiModule default is assigned just before this check, so a failed build still leaves that
      // default stored in the builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The argument order (api, context, network, repository) differs from the builder's field
      // order. Each parameter has a distinct type, so swapping two of them would not compile.
      return new SingletonCImpl(apiModule, applicationContextModule, networkModule, repositoryModule);
    }
  }

  /**
   * Creates the activity-retained component. This component is the parent of both ActivityC and
   * ViewModelC. Its only input is a SavedStateHandleHolder, and build() fails when that input is
   * missing.
   */
  private static final class ActivityRetainedCBuilder implements JalrefenApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Root component passed to the new ActivityRetainedCImpl. It stays the same for every retained
     * component built from this builder.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until savedStateHandleHolder() is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately with NullPointerException rather than at build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ActivityRetainedC build() {
      // checkBuilderRequirement throws IllegalStateException when the setter was skipped, so a
      // missing holder is reported at build time instead of showing up later as a null.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new retained component is made per build() call. Its constructor wires the lifecycle
      // provider right away.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityC per Activity instance. It carries both ancestors so the new component can
   * pass them on to the fragment, view and ViewModel builders.
   */
  private static final class ActivityCBuilder implements JalrefenApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The only value the caller supplies; the ancestors come from the constructor.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates a FragmentC for one Fragment. It needs all three ancestors because FragmentCImpl
   * passes them to ViewWithFragmentCBuilder and asks the activity component for ViewModel
   * factories.
   */
  private static final class FragmentCBuilder implements JalrefenApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by fragment(). build() fails while it is still null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Deepest builder in the chain. A view inside a fragment gets a component that references every
   * ancestor up to the singleton.
   */
  private static final class ViewWithFragmentCBuilder implements JalrefenApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view supplied by the caller. build() requires it to be set.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here instead of at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity rather than a fragment, so it has no
   * FragmentCImpl to pass on.
   */
  private static final class ViewCBuilder implements JalrefenApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set through view(). It is checked for null twice: once in the setter and again as a
     * requirement in build().
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two per-ViewModel inputs that Hilt supplies when a ViewModel is requested. Unlike
   * the activity and fragment builders, its parent is the activity-retained component, not the
   * activity.
   */
  private static final class ViewModelCBuilder implements JalrefenApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handle for the ViewModel being created. It is set through savedStateHandle() and required by
     * build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Lifecycle for the ViewModel being created. It is the second required input.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected immediately with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ViewModelC build() {
      // The two inputs are checked in this order, so when neither was set the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl is made per build. Its constructor immediately creates all 41
      // SwitchingProvider instances, although none of them builds a ViewModel until get() is
      // called.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton, so a service sees only application-wide
   * bindings.
   */
  private static final class ServiceCBuilder implements JalrefenApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set through service(). build() rejects a builder where it is still null.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected immediately with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JalrefenApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. Its constructor only stores the ancestors, and it
   * exposes no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends JalrefenApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View parameter is accepted to match the builder but is not stored. Only the four
     * ancestor references are kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Its public inject methods are the hooks that Hilt fragments call.
   * Each one either forwards to a private injectX2 helper that sets fields, or has an empty body
   * that leaves the fragment untouched.
   */
  private static final class FragmentCImpl extends JalrefenApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, passed as the fragment ancestor to view builders made from this component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three ancestors. The Fragment itself is not kept, so nothing in this component
     * refers back to the fragment instance.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating to the activity component means every fragment's ViewModel factory is built from
     * the same activity-retained component. Fragments and their activity therefore draw ViewModels
     * from one retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment ancestor, so views created in this fragment get a
      // component bound to it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // The helper returns the instance, but the return value is dropped here. Only the field
      // assignments matter.
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectApplicationsFragment(ApplicationsFragment applicationsFragment) {
      // Forwards to a helper that sets two fields: a new adapter and the shared analytics helper.
      injectApplicationsFragment2(applicationsFragment);
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment2(articleDetailFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment) {
      injectGalleryDetailFragment2(galleryDetailFragment);
    }

    @Override
    public void injectColumnDetailFragment(ColumnDetailFragment columnDetailFragment) {
      injectColumnDetailFragment2(columnDetailFragment);
    }

    @Override
    public void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment) {
      // Forwards to a helper that gives the NavHost fragment its own fragment factory.
      injectMainNavHostFragment2(mainNavHostFragment);
    }

    @Override
    public void injectKibleHomeFragment(KibleHomeFragment kibleHomeFragment) {
      // The four namaz-module fragment hooks (KibleHome, PrayTime, Base, MounthlyCalendar) all
      // forward to helpers that set only the logger.
      injectKibleHomeFragment2(kibleHomeFragment);
    }

    @Override
    public void injectPrayTimeFragment(PrayTimeFragment prayTimeFragment) {
      injectPrayTimeFragment2(prayTimeFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectMounthlyCalendarFragment(
        MounthlyCalendarFragment mounthlyCalendarFragment) {
      injectMounthlyCalendarFragment2(mounthlyCalendarFragment);
    }

    /**
     * Empty body: AccountFragment receives nothing from this component. The same holds for every
     * inject method below with an empty body. Fields get set only for fragments routed to one of
     * the injectX2 helpers further down.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment) {
    }

    @Override
    public void injectAuthorAllListNewFragment(AuthorAllListNewFragment authorAllListNewFragment) {
    }

    @Override
    public void injectAuthorListFragment(AuthorListFragment authorListFragment) {
    }

    @Override
    public void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment) {
    }

    /**
     * Empty body. Calling it has no effect on the bottom sheet.
     */
    @Override
    public void injectCalendarNotificationBottomSheet(
        CalendarNotificationBottomSheet calendarNotificationBottomSheet) {
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectContractFragment(ContractFragment contractFragment) {
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
    }

    @Override
    public void injectEGazeteArchiveFragment(EGazeteArchiveFragment eGazeteArchiveFragment) {
    }

    @Override
    public void injectEGazeteDetailFragment(EGazeteDetailFragment eGazeteDetailFragment) {
    }

    @Override
    public void injectEGazeteFragment(EGazeteFragment eGazeteFragment) {
    }

    @Override
    public void injectEGazeteSettingFragment(EGazeteSettingFragment eGazeteSettingFragment) {
    }

    @Override
    public void injectEtiketFragment(EtiketFragment etiketFragment) {
    }

    @Override
    public void injectExtraFragment(ExtraFragment extraFragment) {
    }

    @Override
    public void injectHadisShareBottomSheet(HadisShareBottomSheet hadisShareBottomSheet) {
    }

    @Override
    public void injectLastSeenNewsFragment(LastSeenNewsFragment lastSeenNewsFragment) {
    }

    @Override
    public void injectLocationBottomSheet(LocationBottomSheet locationBottomSheet) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMessageShareBottomSheet(MessageShareBottomSheet messageShareBottomSheet) {
    }

    @Override
    public void injectNamesShareBottomSheet(NamesShareBottomSheet namesShareBottomSheet) {
    }

    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectPanteneFragment(PanteneFragment panteneFragment) {
    }

    @Override
    public void injectPasswordFragment(PasswordFragment passwordFragment) {
    }

    @Override
    public void injectPrayShareBottomSheet(PrayShareBottomSheet prayShareBottomSheet) {
    }

    @Override
    public void injectPrayerTimeBottomSheet(PrayerTimeBottomSheet prayerTimeBottomSheet) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectReaderCommunicationFragment(
        ReaderCommunicationFragment readerCommunicationFragment) {
    }

    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectSignUpWithSocialFragment(SignUpWithSocialFragment signUpWithSocialFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStorageAndDataUsingFragment(
        StorageAndDataUsingFragment storageAndDataUsingFragment) {
    }

    @Override
    public void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment) {
    }

    @Override
    public void injectVerseShareBottomSheet(VerseShareBottomSheet verseShareBottomSheet) {
    }

    @Override
    public void injectZikirListBottomSheet(ZikirListBottomSheet zikirListBottomSheet) {
    }

    @Override
    public void injectZikirSettingBottomSheet(ZikirSettingBottomSheet zikirSettingBottomSheet) {
    }

    @Override
    public void injectZikirShareBottomSheet(ZikirShareBottomSheet zikirShareBottomSheet) {
    }

    /**
     * Sets the FirebaseAnalyticsHelper that the singleton caches, so every HomeFragment shares the
     * one instance created on first use.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The first get() on this provider also builds FirebaseAnalytics from the application
      // context. It goes through singleton SwitchingProvider cases 1 and 2, and both results stay
      // cached afterward.
      HomeFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    private ApplicationsFragment injectApplicationsFragment2(ApplicationsFragment instance) {
      // A new NorlavikRecyclerViewAdapter is created on each injection, so every
      // ApplicationsFragment instance gets its own adapter. The analytics helper set next is
      // shared instead.
      ApplicationsFragment_MembersInjector.injectAdapter(instance, new NorlavikRecyclerViewAdapter());
      // This is the same cached helper that HomeFragment gets. The adapter is set first, but the
      // two calls do not depend on each other.
      ApplicationsFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * ArticleDetail, Category, GalleryDetail and ColumnDetail fragments each receive only the
     * shared analytics helper, each through its own members injector.
     */
    private ArticleDetailFragment injectArticleDetailFragment2(ArticleDetailFragment instance) {
      ArticleDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    private GalleryDetailFragment injectGalleryDetailFragment2(GalleryDetailFragment instance) {
      GalleryDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    private ColumnDetailFragment injectColumnDetailFragment2(ColumnDetailFragment instance) {
      ColumnDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());
      return instance;
    }

    private MainNavHostFragment injectMainNavHostFragment2(MainNavHostFragment instance) {
      // A new MainFragmentFactory is created per injection, so two MainNavHostFragment instances
      // never share a factory.
      MainNavHostFragment_MembersInjector.injectFragmentFactory(instance, new MainFragmentFactory());
      return instance;
    }

    /**
     * Sets the shared SubAppLogger through the BaseFragment members injector. The same call is
     * made for PrayTimeFragment, BaseFragment and MounthlyCalendarFragment.
     */
    private KibleHomeFragment injectKibleHomeFragment2(KibleHomeFragment instance) {
      // The first get() on the logger provider cascades. Logger case 0 fetches the helper (case
      // 1), which fetches FirebaseAnalytics (case 2), and all three stay cached for later callers.
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    private PrayTimeFragment injectPrayTimeFragment2(PrayTimeFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * The same logger is set as on the subclass-specific paths above, so any of these fragments
     * logs through one SubAppLogger.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    private MounthlyCalendarFragment injectMounthlyCalendarFragment2(
        MounthlyCalendarFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached to an activity. Like the view-with-fragment component, it only
   * records its ancestors.
   */
  private static final class ViewCImpl extends JalrefenApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference. No member of this component reads it.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It hands out builders for fragments, views and ViewModels, reports
   * which ViewModel classes Hilt handles, and sets the logger on WelcomeActivity and MapsActivity.
   * NamazActivity and MainActivity get nothing from it.
   */
  private static final class ActivityCImpl extends JalrefenApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, passed to the fragment and view builders so components created under this
     * activity link back to it.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity parameter is not stored. Only the two ancestor references are kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      // Forwards to a helper that sets the singleton logger.
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectNamazActivity(NamazActivity namazActivity) {
    }

    @Override
    public void injectMapsActivity(MapsActivity mapsActivity) {
      // Forwards to a helper that sets the same singleton logger as WelcomeActivity gets.
      injectMapsActivity2(mapsActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call builds a new factory holder with a freshly built key map and a new
     * ViewModelCBuilder. Nothing is cached in this component, so repeated calls return distinct
     * objects over the same activity-retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 41 ViewModel class names Hilt may create, each mapped to the Boolean from that
     * ViewModel's KeyModule.provide(). LazyClassKeyMap looks up a Class by its getName(), so each
     * string in LazyClassKeyProvider must match the class name exactly, or that ViewModel will not
     * be found.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // ImmutableMap's build() throws IllegalArgumentException on a repeated key, so listing a
      // ViewModel twice fails when the map is first requested. builderWithExpectedSize(41) is only
      // a capacity hint and does not limit the count. The key set here matches the provider map in
      // ViewModelCImpl entry for entry, so every key listed here has a provider there.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(41).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_accountsetting_AccountSettingViewModel, AccountSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_applications_ApplicationsViewModel, ApplicationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_detail_article_ArticleDetailViewModel, ArticleDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_authors_authorlist_AuthorListViewModel, AuthorListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_authors_authorprofile_AuthorProfileViewModel, AuthorProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_CalendarViewModel, CalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_category_CategoryViewModel, CategoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_changeemail_ChangeEmailViewModel, ChangeEmailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_changepassword_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_contract_ContractViewModel, ContractViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_detail_DetailViewModel, DetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_archive_EGazeteArchiveViewModel, EGazeteArchiveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_detail_EGazeteDetailViewModel, EGazeteDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_setting_EGazeteSettingViewModel, EGazeteSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_EGazeteViewModel, EGazeteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_etiket_EtiketViewModel, EtiketViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_extra_ExtraViewModel, ExtraViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_HadisViewModel, HadisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_KibleHomeViewModel, KibleHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_mainactivity_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_MessageViewModel, MessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_MosquesViewModel, MosquesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_NamesViewModel, NamesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_newsdetail_NewsDetailViewModel, NewsDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_notification_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_pantene_PanteneViewModel, PanteneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_password_PasswordViewModel, PasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_PrayViewModel, PrayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_PrayerTimeViewModel, PrayerTimeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_QuranViewModel, QuranViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_signup_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_signupwithsocial_SignupWithSocialViewModel, SignupWithSocialViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_ZikirViewModel, ZikirViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same ancestors as the factory path. A new builder per call means each ViewModel gets its
      // own ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the ancestor, so fragment components can delegate
      // getHiltInternalFactoryFactory back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Activity-level views receive this component but no fragment, which is what separates them
      // from ViewWithFragmentCBuilder.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MapsActivity receives the same singleton SubAppLogger that the namaz-module fragments get.
     */
    private MapsActivity injectMapsActivity2(MapsActivity instance) {
      MapsActivity_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * The first call here, if it comes before any fragment injection, is the call that creates the
     * logger, helper and FirebaseAnalytics.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * Holds the fully qualified class names that getViewModelKeys uses as keys. They are kept as
     * strings, and LazyClassKeyMap turns a Class into its name only when the map is queried.
     */
    @SuppressWarnings("unchecked")
    private static final class LazyClassKeyProvider {
      /**
       * The keys are plain strings, so a misspelled name does not fail compilation. It only makes
       * the lookup for that ViewModel miss at runtime.
       */
      static String com_lorlemex_norlavik_namazmodule_viewModel_ZikirViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel";

      static String jalrefen_mobil_android_ui_pages_splash_SplashViewModel = "jalrefen.mobil.android.ui.pages.splash.SplashViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_accountsetting_AccountSettingViewModel = "jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel";

      static String jalrefen_mobil_android_ui_pages_account_AccountViewModel = "jalrefen.mobil.android.ui.pages.account.AccountViewModel";

      static String jalrefen_mobil_android_ui_pages_applications_ApplicationsViewModel = "jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel";

      static String jalrefen_mobil_android_ui_pages_detail_article_ArticleDetailViewModel = "jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_authors_authorprofile_AuthorProfileViewModel = "jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_LocationViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_QuranViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel";

      static String jalrefen_mobil_android_ui_pages_search_SearchViewModel = "jalrefen.mobil.android.ui.pages.search.SearchViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_KibleHomeViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel";

      static String jalrefen_mobil_android_ui_pages_authors_authorlist_AuthorListViewModel = "jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_detail_EGazeteDetailViewModel = "jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_category_CategoryViewModel = "jalrefen.mobil.android.ui.pages.category.CategoryViewModel";

      static String jalrefen_mobil_android_ui_pages_extra_ExtraViewModel = "jalrefen.mobil.android.ui.pages.extra.ExtraViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_MessageViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel";

      static String jalrefen_mobil_android_ui_pages_account_login_LoginViewModel = "jalrefen.mobil.android.ui.pages.account.login.LoginViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_HadisViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel";

      static String jalrefen_mobil_android_ui_pages_newsdetail_NewsDetailViewModel = "jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_pantene_PanteneViewModel = "jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel";

      static String jalrefen_mobil_android_ui_pages_account_signupwithsocial_SignupWithSocialViewModel = "jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_CalendarViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel";

      static String jalrefen_mobil_android_ui_pages_home_HomeViewModel = "jalrefen.mobil.android.ui.pages.home.HomeViewModel";

      static String jalrefen_mobil_android_ui_pages_mainactivity_MainViewModel = "jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_PrayerTimeViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel";

      static String jalrefen_mobil_android_ui_pages_account_signup_SignUpViewModel = "jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_EGazeteViewModel = "jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_NamesViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel";

      static String jalrefen_mobil_android_ui_pages_detail_DetailViewModel = "jalrefen.mobil.android.ui.pages.detail.DetailViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_setting_EGazeteSettingViewModel = "jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_archive_EGazeteArchiveViewModel = "jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_changeemail_ChangeEmailViewModel = "jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_settings_SettingsViewModel = "jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel";

      static String jalrefen_mobil_android_ui_pages_account_password_PasswordViewModel = "jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_MosquesViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_PrayViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel";

      static String jalrefen_mobil_android_ui_pages_etiket_EtiketViewModel = "jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel";

      static String jalrefen_mobil_android_ui_pages_account_contract_ContractViewModel = "jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel";

      static String jalrefen_mobil_android_ui_pages_notification_NotificationViewModel = "jalrefen.mobil.android.ui.pages.notification.NotificationViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_changepassword_ChangePasswordViewModel = "jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel";

      static String jalrefen_mobil_android_ui_pages_onboarding_OnboardingViewModel = "jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel";

      ZikirViewModel zikirViewModel;

      SplashViewModel splashViewModel;

      AccountViewModel accountViewModel;

      AccountSettingViewModel accountSettingViewModel;

      ApplicationsViewModel applicationsViewModel;

      ArticleDetailViewModel articleDetailViewModel;

      AuthorProfileViewModel authorProfileViewModel;

      LocationViewModel locationViewModel;

      QuranViewModel quranViewModel;

      SearchViewModel searchViewModel;

      KibleHomeViewModel kibleHomeViewModel;

      AuthorListViewModel authorListViewModel;

      EGazeteDetailViewModel eGazeteDetailViewModel;

      CategoryViewModel categoryViewModel;

      ExtraViewModel extraViewModel;

      MessageViewModel messageViewModel;

      LoginViewModel loginViewModel;

      HadisViewModel hadisViewModel;

      NewsDetailViewModel newsDetailViewModel;

      PanteneViewModel panteneViewModel;

      SignupWithSocialViewModel signupWithSocialViewModel;

      CalendarViewModel calendarViewModel;

      HomeViewModel homeViewModel;

      MainViewModel mainViewModel;

      PrayerTimeViewModel prayerTimeViewModel;

      SignUpViewModel signUpViewModel;

      EGazeteViewModel eGazeteViewModel;

      NamesViewModel namesViewModel;

      DetailViewModel detailViewModel;

      EGazeteSettingViewModel eGazeteSettingViewModel;

      EGazeteArchiveViewModel eGazeteArchiveViewModel;

      ChangeEmailViewModel changeEmailViewModel;

      SettingsViewModel settingsViewModel;

      PasswordViewModel passwordViewModel;

      MosquesViewModel mosquesViewModel;

      PrayViewModel prayViewModel;

      EtiketViewModel etiketViewModel;

      ContractViewModel contractViewModel;

      NotificationViewModel notificationViewModel;

      ChangePasswordViewModel changePasswordViewModel;

      OnboardingViewModel onboardingViewModel;
    }
  }

  /**
   * Component created per ViewModel request. Its constructor registers 41 unscoped
   * SwitchingProvider instances with ids 0 to 40, and getHiltViewModelMap exposes them by class
   * name. Each get() builds a new ViewModel wired to repositories from SingletonCImpl or to the
   * cached ApiInterface.
   */
  private static final class ViewModelCImpl extends JalrefenApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, passed to every SwitchingProvider this component creates.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these provider fields is wrapped in DoubleCheck, so every get() constructs a new
     * ViewModel. Keeping one instance per screen is left to the ViewModelProvider that calls
     * Hilt's factory.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<ApplicationsViewModel> applicationsViewModelProvider;

    private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    private Provider<AuthorProfileViewModel> authorProfileViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<QuranViewModel> quranViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<KibleHomeViewModel> kibleHomeViewModelProvider;

    private Provider<AuthorListViewModel> authorListViewModelProvider;

    private Provider<EGazeteDetailViewModel> eGazeteDetailViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ExtraViewModel> extraViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<HadisViewModel> hadisViewModelProvider;

    private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

    private Provider<PanteneViewModel> panteneViewModelProvider;

    private Provider<SignupWithSocialViewModel> signupWithSocialViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PrayerTimeViewModel> prayerTimeViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<EGazeteViewModel> eGazeteViewModelProvider;

    private Provider<NamesViewModel> namesViewModelProvider;

    private Provider<DetailViewModel> detailViewModelProvider;

    private Provider<EGazeteSettingViewModel> eGazeteSettingViewModelProvider;

    private Provider<EGazeteArchiveViewModel> eGazeteArchiveViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<MosquesViewModel> mosquesViewModelProvider;

    private Provider<PrayViewModel> prayViewModelProvider;

    private Provider<EtiketViewModel> etiketViewModelProvider;

    private Provider<ContractViewModel> contractViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<ZikirViewModel> zikirViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Stores the two ancestors before the initialize methods run. The SwitchingProvider instances
     * read these references only when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Provider creation is split across two methods: ids 0 to 24 in initialize and 25 to 40 in
      // initialize2. Both must run before getHiltViewModelMap is called. Otherwise building that
      // map would throw NullPointerException, since ImmutableMap rejects null values.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Both parameters are passed through, but the providers created here read only the component
     * references.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only thing that tells these providers apart. It selects the case in
      // SwitchingProvider.get(), so id 0 has to stay paired with AccountViewModel both here and in
      // the switch.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applicationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.articleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authorProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.quranViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.kibleHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.authorListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.eGazeteDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.extraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.hadisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.newsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.panteneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.signupWithSocialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.prayerTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // Last id of the first batch. initialize2 continues at 25 with no gap, so ids stay
      // contiguous.
      this.eGazeteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Second batch, ids 25 to 40. These fields are null until this method has run.
      this.namesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.detailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.eGazeteSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.eGazeteArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.passwordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mosquesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.prayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.etiketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.contractViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.zikirViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Id 40 is the highest. get() has cases for exactly 0 to 40 and throws AssertionError for
      // anything else.
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    /**
     * Keys match getViewModelKeys in ActivityCImpl but are listed in a different order, which does
     * not affect lookup. The raw (Provider) casts widen each Provider of a specific ViewModel to
     * the Provider<ViewModel> that the map's value type needs, which Java generics would not allow
     * directly.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built on every call. Worked lookup: HomeViewModel.class becomes the name
      // jalrefen.mobil.android.ui.pages.home.HomeViewModel, which maps to homeViewModelProvider
      // (id 20). Calling its get() constructs HomeViewModel with the Jalrefen and economy
      // repositories.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(41).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_ZikirViewModel, (Provider) zikirViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_splash_SplashViewModel, (Provider) splashViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_accountsetting_AccountSettingViewModel, (Provider) accountSettingViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_AccountViewModel, (Provider) accountViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_applications_ApplicationsViewModel, (Provider) applicationsViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_detail_article_ArticleDetailViewModel, (Provider) articleDetailViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_authors_authorprofile_AuthorProfileViewModel, (Provider) authorProfileViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_LocationViewModel, (Provider) locationViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_QuranViewModel, (Provider) quranViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_search_SearchViewModel, (Provider) searchViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_KibleHomeViewModel, (Provider) kibleHomeViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_authors_authorlist_AuthorListViewModel, (Provider) authorListViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_detail_EGazeteDetailViewModel, (Provider) eGazeteDetailViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_category_CategoryViewModel, (Provider) categoryViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_extra_ExtraViewModel, (Provider) extraViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_MessageViewModel, (Provider) messageViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_login_LoginViewModel, (Provider) loginViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_HadisViewModel, (Provider) hadisViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_newsdetail_NewsDetailViewModel, (Provider) newsDetailViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_pantene_PanteneViewModel, (Provider) panteneViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_signupwithsocial_SignupWithSocialViewModel, (Provider) signupWithSocialViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_CalendarViewModel, (Provider) calendarViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_home_HomeViewModel, (Provider) homeViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_mainactivity_MainViewModel, (Provider) mainViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_PrayerTimeViewModel, (Provider) prayerTimeViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_signup_SignUpViewModel, (Provider) signUpViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_EGazeteViewModel, (Provider) eGazeteViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_NamesViewModel, (Provider) namesViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_detail_DetailViewModel, (Provider) detailViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_setting_EGazeteSettingViewModel, (Provider) eGazeteSettingViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_egazete_archive_EGazeteArchiveViewModel, (Provider) eGazeteArchiveViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_changeemail_ChangeEmailViewModel, (Provider) changeEmailViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_settings_SettingsViewModel, (Provider) settingsViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_password_PasswordViewModel, (Provider) passwordViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_MosquesViewModel, (Provider) mosquesViewModelProvider).put(LazyClassKeyProvider.com_lorlemex_norlavik_namazmodule_viewModel_PrayViewModel, (Provider) prayViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_etiket_EtiketViewModel, (Provider) etiketViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_account_contract_ContractViewModel, (Provider) contractViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_notification_NotificationViewModel, (Provider) notificationViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_settings_changepassword_ChangePasswordViewModel, (Provider) changePasswordViewModelProvider).put(LazyClassKeyProvider.jalrefen_mobil_android_ui_pages_onboarding_OnboardingViewModel, (Provider) onboardingViewModelProvider).build());
    }

    /**
     * No ViewModel in this component is built with assisted arguments, so this map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class stands in for 41 provider classes: the id chosen at construction picks which
     * constructor runs in get(). It keeps ancestor references so each case reaches SingletonCImpl
     * bindings at call time rather than at construction.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. The valid values are 0 to 40.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Dependencies are looked up fresh on each call. Repository helpers such as
       * iJalrefenRepository() run again each time, while the Retrofit and OkHttpClient beneath
       * them come from cached singleton providers. The unchecked cast to T holds only because each
       * id is paired with the matching provider field type in initialize.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // jalrefen.mobil.android.ui.pages.account.AccountViewModel 
          // Worked example for id 0: iVoltranRepository() calls iVoltranApi(), which fetches the
          // cached Voltran Retrofit (singleton case 3). On its first get(), that Retrofit also
          // builds the shared OkHttpClient (case 4) and its HttpLoggingInterceptor (case 5).
          return (T) new AccountViewModel(singletonCImpl.iVoltranRepository());

          case 1: // jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel 
          return (T) new AccountSettingViewModel(singletonCImpl.iVoltranRepository());

          case 2: // jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel 
          return (T) new ApplicationsViewModel(singletonCImpl.iJalrefenRepository());

          case 3: // jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel 
          return (T) new ArticleDetailViewModel(singletonCImpl.iJalrefenRepository());

          case 4: // jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel 
          return (T) new AuthorProfileViewModel(singletonCImpl.iJalrefenRepository());

          case 5: // com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel 
          // The namaz-module ViewModels (ids 5, 6, 8, 13, 15, 19, 22, 25, 32, 33 and 39) all
          // receive the same ApiInterface instance, which DoubleCheck caches in SingletonCImpl.
          return (T) new LocationViewModel(singletonCImpl.injectRepoProvider.get());

          case 6: // com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel 
          return (T) new QuranViewModel(singletonCImpl.injectRepoProvider.get());

          case 7: // jalrefen.mobil.android.ui.pages.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.iJalrefenRepository());

          case 8: // com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel 
          return (T) new KibleHomeViewModel(singletonCImpl.injectRepoProvider.get());

          case 9: // jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel 
          return (T) new AuthorListViewModel(singletonCImpl.iJalrefenRepository());

          case 10: // jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel 
          return (T) new EGazeteDetailViewModel(singletonCImpl.iNewspaperRepository());

          case 11: // jalrefen.mobil.android.ui.pages.category.CategoryViewModel 
          return (T) new CategoryViewModel(singletonCImpl.iJalrefenRepository());

          case 12: // jalrefen.mobil.android.ui.pages.extra.ExtraViewModel 
          return (T) new ExtraViewModel(singletonCImpl.iJalrefenRepository());

          case 13: // com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel 
          return (T) new MessageViewModel(singletonCImpl.injectRepoProvider.get());

          case 14: // jalrefen.mobil.android.ui.pages.account.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.iVoltranRepository());

          case 15: // com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel 
          return (T) new HadisViewModel(singletonCImpl.injectRepoProvider.get());

          case 16: // jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel 
          // Two repositories are built in argument order: the Jalrefen repository first, then the
          // economy one. On first use, the economy repository triggers creation of the economy
          // Retrofit (singleton case 12).
          return (T) new NewsDetailViewModel(singletonCImpl.iJalrefenRepository(), singletonCImpl.iEconomyRepository());

          case 17: // jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel 
          return (T) new PanteneViewModel(singletonCImpl.iVoltranRepository());

          case 18: // jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel 
          return (T) new SignupWithSocialViewModel(singletonCImpl.iVoltranRepository());

          case 19: // com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel 
          return (T) new CalendarViewModel(singletonCImpl.injectRepoProvider.get());

          case 20: // jalrefen.mobil.android.ui.pages.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.iJalrefenRepository(), singletonCImpl.iEconomyRepository());

          case 21: // jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel 
          // Combines a network-backed repository with the database-backed newspaper repository.
          // The first time either path is used, it opens the matching cached singleton.
          return (T) new MainViewModel(singletonCImpl.iJalrefenRepository(), singletonCImpl.iNewspaperRepository());

          case 22: // com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel 
          return (T) new PrayerTimeViewModel(singletonCImpl.injectRepoProvider.get());

          case 23: // jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.iVoltranRepository());

          case 24: // jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel 
          // Three repositories, each from a separate path: the e-gazete API over Retrofit case 10,
          // the Voltran API over case 3, and the newspaper repository over the NewspaperDao from
          // the cached NewspaperDB (case 11). Ids 27 and 28 take the same three.
          return (T) new EGazeteViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 25: // com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel 
          return (T) new NamesViewModel(singletonCImpl.injectRepoProvider.get());

          case 26: // jalrefen.mobil.android.ui.pages.detail.DetailViewModel 
          return (T) new DetailViewModel(singletonCImpl.iJalrefenRepository());

          case 27: // jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel 
          return (T) new EGazeteSettingViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 28: // jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel 
          return (T) new EGazeteArchiveViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 29: // jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel(singletonCImpl.iJalrefenRepository());

          case 30: // jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.iVoltranRepository());

          case 31: // jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel 
          return (T) new PasswordViewModel(singletonCImpl.iVoltranRepository());

          case 32: // com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel 
          return (T) new MosquesViewModel(singletonCImpl.injectRepoProvider.get());

          case 33: // com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel 
          return (T) new PrayViewModel(singletonCImpl.injectRepoProvider.get());

          case 34: // jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel 
          return (T) new EtiketViewModel(singletonCImpl.iJalrefenRepository());

          case 35: // jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel 
          return (T) new ContractViewModel(singletonCImpl.iVoltranRepository());

          case 36: // jalrefen.mobil.android.ui.pages.notification.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.iJalrefenRepository());

          case 37: // jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.iVoltranRepository());

          case 38: // jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel 
          // The only ViewModel constructed with no dependencies.
          return (T) new OnboardingViewModel();

          case 39: // com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel 
          return (T) new ZikirViewModel(singletonCImpl.injectRepoProvider.get());

          case 40: // jalrefen.mobil.android.ui.pages.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.iJalrefenRepository(), singletonCImpl.iEconomyRepository());

          // Unreachable for the providers made in initialize and initialize2. It would fire only
          // if an id were added there without a matching case here.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Second copy of the class-name keys, read by getHiltViewModelMap. It lists the same 41 names
     * as the activity component's copy, sorted alphabetically, so the two maps agree on every key.
     */
    private static final class LazyClassKeyProvider {
      static String com_lorlemex_norlavik_namazmodule_viewModel_CalendarViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.CalendarViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_HadisViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.HadisViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_KibleHomeViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_LocationViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_MessageViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_MosquesViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_NamesViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.NamesViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_PrayViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_PrayerTimeViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_QuranViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel";

      static String com_lorlemex_norlavik_namazmodule_viewModel_ZikirViewModel = "com.lorlemex.norlavik.namazmodule.viewModel.ZikirViewModel";

      static String jalrefen_mobil_android_ui_pages_account_AccountViewModel = "jalrefen.mobil.android.ui.pages.account.AccountViewModel";

      static String jalrefen_mobil_android_ui_pages_account_contract_ContractViewModel = "jalrefen.mobil.android.ui.pages.account.contract.ContractViewModel";

      static String jalrefen_mobil_android_ui_pages_account_login_LoginViewModel = "jalrefen.mobil.android.ui.pages.account.login.LoginViewModel";

      static String jalrefen_mobil_android_ui_pages_account_password_PasswordViewModel = "jalrefen.mobil.android.ui.pages.account.password.PasswordViewModel";

      static String jalrefen_mobil_android_ui_pages_account_signup_SignUpViewModel = "jalrefen.mobil.android.ui.pages.account.signup.SignUpViewModel";

      static String jalrefen_mobil_android_ui_pages_account_signupwithsocial_SignupWithSocialViewModel = "jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignupWithSocialViewModel";

      static String jalrefen_mobil_android_ui_pages_applications_ApplicationsViewModel = "jalrefen.mobil.android.ui.pages.applications.ApplicationsViewModel";

      static String jalrefen_mobil_android_ui_pages_authors_authorlist_AuthorListViewModel = "jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListViewModel";

      static String jalrefen_mobil_android_ui_pages_authors_authorprofile_AuthorProfileViewModel = "jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileViewModel";

      static String jalrefen_mobil_android_ui_pages_category_CategoryViewModel = "jalrefen.mobil.android.ui.pages.category.CategoryViewModel";

      static String jalrefen_mobil_android_ui_pages_detail_DetailViewModel = "jalrefen.mobil.android.ui.pages.detail.DetailViewModel";

      static String jalrefen_mobil_android_ui_pages_detail_article_ArticleDetailViewModel = "jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_EGazeteViewModel = "jalrefen.mobil.android.ui.pages.egazete.EGazeteViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_archive_EGazeteArchiveViewModel = "jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_detail_EGazeteDetailViewModel = "jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_egazete_setting_EGazeteSettingViewModel = "jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingViewModel";

      static String jalrefen_mobil_android_ui_pages_etiket_EtiketViewModel = "jalrefen.mobil.android.ui.pages.etiket.EtiketViewModel";

      static String jalrefen_mobil_android_ui_pages_extra_ExtraViewModel = "jalrefen.mobil.android.ui.pages.extra.ExtraViewModel";

      static String jalrefen_mobil_android_ui_pages_home_HomeViewModel = "jalrefen.mobil.android.ui.pages.home.HomeViewModel";

      static String jalrefen_mobil_android_ui_pages_mainactivity_MainViewModel = "jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel";

      static String jalrefen_mobil_android_ui_pages_newsdetail_NewsDetailViewModel = "jalrefen.mobil.android.ui.pages.newsdetail.NewsDetailViewModel";

      static String jalrefen_mobil_android_ui_pages_notification_NotificationViewModel = "jalrefen.mobil.android.ui.pages.notification.NotificationViewModel";

      static String jalrefen_mobil_android_ui_pages_onboarding_OnboardingViewModel = "jalrefen.mobil.android.ui.pages.onboarding.OnboardingViewModel";

      static String jalrefen_mobil_android_ui_pages_pantene_PanteneViewModel = "jalrefen.mobil.android.ui.pages.pantene.PanteneViewModel";

      static String jalrefen_mobil_android_ui_pages_search_SearchViewModel = "jalrefen.mobil.android.ui.pages.search.SearchViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_accountsetting_AccountSettingViewModel = "jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_changeemail_ChangeEmailViewModel = "jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_changepassword_ChangePasswordViewModel = "jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordViewModel";

      static String jalrefen_mobil_android_ui_pages_settings_settings_SettingsViewModel = "jalrefen.mobil.android.ui.pages.settings.settings.SettingsViewModel";

      static String jalrefen_mobil_android_ui_pages_splash_SplashViewModel = "jalrefen.mobil.android.ui.pages.splash.SplashViewModel";

      CalendarViewModel calendarViewModel;

      HadisViewModel hadisViewModel;

      KibleHomeViewModel kibleHomeViewModel;

      LocationViewModel locationViewModel;

      MessageViewModel messageViewModel;

      MosquesViewModel mosquesViewModel;

      NamesViewModel namesViewModel;

      PrayViewModel prayViewModel;

      PrayerTimeViewModel prayerTimeViewModel;

      QuranViewModel quranViewModel;

      ZikirViewModel zikirViewModel;

      AccountViewModel accountViewModel;

      ContractViewModel contractViewModel;

      LoginViewModel loginViewModel;

      PasswordViewModel passwordViewModel;

      SignUpViewModel signUpViewModel;

      SignupWithSocialViewModel signupWithSocialViewModel;

      ApplicationsViewModel applicationsViewModel;

      AuthorListViewModel authorListViewModel;

      AuthorProfileViewModel authorProfileViewModel;

      CategoryViewModel categoryViewModel;

      DetailViewModel detailViewModel;

      ArticleDetailViewModel articleDetailViewModel;

      EGazeteViewModel eGazeteViewModel;

      EGazeteArchiveViewModel eGazeteArchiveViewModel;

      EGazeteDetailViewModel eGazeteDetailViewModel;

      EGazeteSettingViewModel eGazeteSettingViewModel;

      EtiketViewModel etiketViewModel;

      ExtraViewModel extraViewModel;

      HomeViewModel homeViewModel;

      MainViewModel mainViewModel;

      NewsDetailViewModel newsDetailViewModel;

      NotificationViewModel notificationViewModel;

      OnboardingViewModel onboardingViewModel;

      PanteneViewModel panteneViewModel;

      SearchViewModel searchViewModel;

      AccountSettingViewModel accountSettingViewModel;

      ChangeEmailViewModel changeEmailViewModel;

      ChangePasswordViewModel changePasswordViewModel;

      SettingsViewModel settingsViewModel;

      SplashViewModel splashViewModel;
    }
  }

  /**
   * Activity-retained component. It creates activity components and, through ActivityCImpl, is the
   * parent of every ViewModelCImpl. Its only binding is the lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends JalrefenApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, handed to activity builders and to the lifecycle provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
     * for the life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The holder parameter is passed to initialize, whose single binding does not depend on it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case the nested SwitchingProvider handles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every activity component built from it shares this
      // retained component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through the Hilt lifecycle module, and later calls
      // return that same instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the other SwitchingProvider classes, narrowed to a single
     * binding.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // This case reads no component state. The DoubleCheck wrapper, not this case, is what
          // makes the result one per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable, since the only provider created uses id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It stores the singleton and adds no bindings, inject methods or builders of
   * its own.
   */
  private static final class ServiceCImpl extends JalrefenApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root of the graph and owner of all shared state. Thirteen DoubleCheck providers cache the
   * analytics, logging, HTTP, Retrofit, ApiInterface and database objects for the life of the
   * component. The private repository and API methods build new wrappers on each call over those
   * cached objects.
   */
  private static final class SingletonCImpl extends JalrefenApplication_HiltComponents.SingletonC {
    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference, passed to every singleton SwitchingProvider and to the retained and service
     * builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final RepositoryModule repositoryModule;

    private final NetworkModule networkModule;

    /**
     * Field order differs from the SwitchingProvider ids (this field is id 2). The ids, not the
     * field order, tie a field to its case in get().
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FirebaseAnalyticsHelper> provideFirebaseAnalyticsHelperProvider;

    /**
     * Shared by MapsActivity, WelcomeActivity and the namaz-module fragments. Created through the
     * helper and FirebaseAnalytics chain.
     */
    private Provider<SubAppLogger> provideMainAppLoggerProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * The single OkHttpClient behind all four Retrofit bindings, built with the logging
     * interceptor.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> provideVoltranRetrofitProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * A second OkHttpClient binding, separate from providesOkHttpClientProvider. It comes from the
     * namaz ApiModule with no arguments and feeds only MobileApiService (case 8).
     */
    private Provider<OkHttpClient> getClientProvider;

    private Provider<MobileApiService> getApiServiceMobilApiProvider;

    /**
     * The shared ApiInterface handed to every namaz-module ViewModel. It is built once from
     * MobileApiService (case 8), which is itself built once from the client in case 9.
     */
    private Provider<ApiInterface> injectRepoProvider;

    private Provider<Retrofit> provideEGazeteRetrofitProvider;

    /**
     * Local database, read only through newspaperDao(). One instance backs every NewspaperDao this
     * component hands out.
     */
    private Provider<NewspaperDB> provideNewspaperProvider;

    private Provider<Retrofit> provideEconomyRetrofitProvider;

    /**
     * Modules are stored before initialize runs. Providers are only created there, and none is
     * called until later, so the cases that read these module fields always find them set.
     */
    private SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.networkModule = networkModuleParam;
      initialize(apiModuleParam, applicationContextModuleParam, networkModuleParam, repositoryModuleParam);

    }

    /**
     * All four module parameters are accepted, but the providers created here read the modules
     * through singletonCImpl's fields at get() time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam) {
      // Providers are created out of id order (2, 1, 0, 5, 4, 3, ...). This does not matter,
      // because a SwitchingProvider reads sibling fields such as provideFirebaseAnalyticsProvider
      // only inside get(). No get() runs until the constructor has returned and every field is
      // assigned.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 2));
      // Depends on FirebaseAnalytics (id 2) at get() time.
      this.provideFirebaseAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsHelper>(singletonCImpl, 1));
      // The logger depends on the helper, which depends on FirebaseAnalytics. The first logger
      // request therefore builds all three, once each.
      this.provideMainAppLoggerProvider = DoubleCheck.provider(new SwitchingProvider<SubAppLogger>(singletonCImpl, 0));
      // Leaf of the shared HTTP chain. It is built the first time any of the four Retrofit
      // bindings is requested.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      // One OkHttpClient with the logging interceptor is shared by the Voltran, main, e-gazete and
      // economy Retrofit instances (ids 3, 6, 10 and 12).
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      // Four distinct Retrofit bindings share the Retrofit type. They are told apart only by field
      // and factory method, not by type.
      this.provideVoltranRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      // Separate from the shared client above. A request for the namaz-module ApiInterface builds
      // this client, not the one with the logging interceptor.
      this.getClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.getApiServiceMobilApiProvider = DoubleCheck.provider(new SwitchingProvider<MobileApiService>(singletonCImpl, 8));
      // Its get() pulls case 8, which in turn pulls case 9, so the first namaz-module ViewModel
      // creates all three objects.
      this.injectRepoProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 7));
      this.provideEGazeteRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      // Database instance cached once per singleton component. Every newspaperDao() call goes
      // through it.
      this.provideNewspaperProvider = DoubleCheck.provider(new SwitchingProvider<NewspaperDB>(singletonCImpl, 11));
      // Economy Retrofit. The first economy repository request creates it over the shared client.
      this.provideEconomyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no Boolean value is contributed to this Hilt fragment getContext
      // setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectJalrefenApplication(JalrefenApplication jalrefenApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call. Each retained component it builds gets this singleton as its root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call. Each service component shares this singleton and nothing else.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Unscoped: each call asks RepositoryModule for a repository again and passes it a fresh
     * IVoltranApi from iVoltranApi(). Only the Retrofit below is cached. For example, building
     * AccountViewModel and then LoginViewModel calls this method twice.
     */
    private IVoltranRepository iVoltranRepository() {
      return RepositoryModule_ProvideVoltranRepositoryFactory.provideVoltranRepository(repositoryModule, iVoltranApi());
    }

    /**
     * Same unscoped pattern over the main Retrofit (case 6). It is used by more ViewModels than
     * any other repository method.
     */
    private IJalrefenRepository iJalrefenRepository() {
      return RepositoryModule_ProvideJalrefenRepositoryFactory.provideJalrefenRepository(repositoryModule, iJalrefenApi());
    }

    /**
     * Builds an economy repository over the economy Retrofit (case 12). It is used by NewsDetail,
     * Home and Splash ViewModels.
     */
    private IEconomyRepository iEconomyRepository() {
      return RepositoryModule_ProvideEconomyRepositoryFactory.provideEconomyRepository(repositoryModule, iEconomyApi());
    }

    /**
     * Builds an e-gazete repository over the e-gazete Retrofit (case 10). It is used only by the
     * three e-gazete ViewModels that also take the Voltran and newspaper repositories.
     */
    private IEGazeteRepository iEGazeteRepository() {
      return RepositoryModule_ProvideEGazeteRepositoryFactory.provideEGazeteRepository(repositoryModule, iEGazeteApi());
    }

    /**
     * Unlike the other repositories, this one sits on local storage. It receives the DAO from
     * newspaperDao(), which reads the cached NewspaperDB.
     */
    private INewspaperRepository iNewspaperRepository() {
      return RepositoryModule_ProvideNewspaperRepositoryFactory.provideNewspaperRepository(repositoryModule, newspaperDao());
    }

    /**
     * Each call runs the ApiModule factory against the cached Voltran Retrofit (case 3). The first
     * such call anywhere also builds the shared OkHttpClient.
     */
    private IVoltranApi iVoltranApi() {
      return ApiModule_ProvideVoltranAPiFactory.provideVoltranAPi(apiModule, provideVoltranRetrofitProvider.get());
    }

    /**
     * Uses the Retrofit from case 6, the one named plainly provideRetrofit, not the Voltran,
     * e-gazete or economy instances.
     */
    private IJalrefenApi iJalrefenApi() {
      return ApiModule_ProvideJalrefenApiFactory.provideJalrefenApi(apiModule, provideRetrofitProvider.get());
    }

    /**
     * Reads the economy Retrofit (case 12) through its DoubleCheck field, so repeated calls reuse
     * one Retrofit.
     */
    private IEconomyApi iEconomyApi() {
      return ApiModule_ProvideEconomyApiFactory.provideEconomyApi(apiModule, provideEconomyRetrofitProvider.get());
    }

    /**
     * Reads the e-gazete Retrofit (case 10). The method name keeps the module's own spelling,
     * provideEGazeteAPi.
     */
    private IEGazeteApi iEGazeteApi() {
      return ApiModule_ProvideEGazeteAPiFactory.provideEGazeteAPi(apiModule, provideEGazeteRetrofitProvider.get());
    }

    /**
     * The DAO factory is called each time, but the NewspaperDB it reads from is built only once
     * (case 11).
     */
    private NewspaperDao newspaperDao() {
      return ApiModule_ProvideNewspaperDaoFactory.provideNewspaperDao(apiModule, provideNewspaperProvider.get());
    }

    /**
     * Dispatches on id to one of 13 binding methods. Each id sits behind a DoubleCheck wrapper,
     * which calls its case until it first returns a value and then returns that cached value.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases that need another binding go through that binding's DoubleCheck field instead of
        // calling a case directly. Shared dependencies such as the OkHttpClient are therefore
        // built once, even when several cases need them.
        switch (id) {
          case 0: // com.lorlemex.norlavik.subapplogmodule.SubAppLogger 
          // The logger needs the helper. Requesting the logger first therefore builds the helper
          // and FirebaseAnalytics as a side effect.
          return (T) LoggerModule_ProvideMainAppLoggerFactory.provideMainAppLogger(singletonCImpl.provideFirebaseAnalyticsHelperProvider.get());

          case 1: // jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper 
          // The helper wraps the cached FirebaseAnalytics. The logger and the analytics-using
          // fragments all see this one helper.
          return (T) SystemServiceModule_ProvideFirebaseAnalyticsHelperFactory.provideFirebaseAnalyticsHelper(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 2: // com.google.firebase.analytics.FirebaseAnalytics 
          // The application Context comes straight from ApplicationContextModule on each call. The
          // result is cached by this case's DoubleCheck wrapper.
          return (T) SystemServiceModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // retrofit2.Retrofit 
          // Voltran Retrofit over the shared logging OkHttpClient from case 4.
          return (T) NetworkModule_ProvideVoltranRetrofitFactory.provideVoltranRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The client is built once with the interceptor from case 5. Cases 3, 6, 10 and 12 all
          // get this instance.
          return (T) NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          // Needs only the NetworkModule. It is the leaf of the HTTP chain.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.networkModule);

          case 6: // retrofit2.Retrofit 
          // Main Retrofit over the same client as case 3. The two differ only in the NetworkModule
          // factory method used.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 7: // com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface 
          // Chain for the namaz module: the ApiInterface comes from MobileApiService (case 8),
          // which uses the separate client of case 9. It does not receive the interceptor from
          // case 5.
          return (T) ApiModule_InjectRepoFactory.injectRepo(singletonCImpl.getApiServiceMobilApiProvider.get());

          case 8: // com.lorlemex.norlavik.namazmodule.networkModule.MobileApiService 
          // Receives the OkHttpClient from case 9, not the shared client of case 4.
          return (T) ApiModule_GetApiServiceMobilApiFactory.getApiServiceMobilApi(singletonCImpl.getClientProvider.get());

          case 9: // okhttp3.OkHttpClient 
          // Static factory call with no module instance and no arguments.
          return (T) ApiModule_GetClientFactory.getClient();

          case 10: // retrofit2.Retrofit 
          // E-gazete Retrofit over the shared client from case 4.
          return (T) NetworkModule_ProvideEGazeteRetrofitFactory.provideEGazeteRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 11: // jalrefen.mobil.data.db.NewspaperDB 
          // Uses the ApiModule instance and the application Context. Because of its DoubleCheck
          // wrapper it runs once per component, so one NewspaperDB object backs every DAO.
          return (T) ApiModule_ProvideNewspaperFactory.provideNewspaper(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // retrofit2.Retrofit 
          // Economy Retrofit over the shared client from case 4, built on the first economy
          // repository request.
          return (T) NetworkModule_ProvideEconomyRetrofitFactory.provideEconomyRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          // Unreachable for the 13 ids registered in initialize (0 to 12).
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
