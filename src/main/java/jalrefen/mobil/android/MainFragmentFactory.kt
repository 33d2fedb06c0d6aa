/*
 * Builds the app's screen fragments by matching the requested class name and calling each
 * fragment's constructor with fixed arguments. A FragmentManager calls instantiate both when a
 * fragment is first added and when it recreates saved fragments after a configuration change or
 * process restart. That is why every screen listed here is rebuilt with the same constructor flags
 * each time, since the default factory could only call a no-argument constructor. Classes not
 * listed fall back to the default reflective path.
 */
package jalrefen.mobil.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import jalrefen.mobil.android.ui.pages.account.AccountFragment
import jalrefen.mobil.android.ui.pages.account.contract.ContractFragment
import jalrefen.mobil.android.ui.pages.account.login.LoginFragment
import jalrefen.mobil.android.ui.pages.account.password.PasswordFragment
import jalrefen.mobil.android.ui.pages.account.signup.SignUpFragment
import jalrefen.mobil.android.ui.pages.account.signupwithsocial.SignUpWithSocialFragment
import jalrefen.mobil.android.ui.pages.applications.ApplicationsFragment
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorAllListNewFragment
import jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorListFragment
import jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileFragment
import jalrefen.mobil.android.ui.pages.category.CategoryFragment
import jalrefen.mobil.android.ui.pages.categorywebview.CategoryWebViewFragment
import jalrefen.mobil.android.ui.pages.detail.DetailFragment
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment
import jalrefen.mobil.android.ui.pages.egazete.EGazeteFragment
import jalrefen.mobil.android.ui.pages.egazete.archive.EGazeteArchiveFragment
import jalrefen.mobil.android.ui.pages.egazete.detail.EGazeteDetailFragment
import jalrefen.mobil.android.ui.pages.egazete.setting.EGazeteSettingFragment
import jalrefen.mobil.android.ui.pages.etiket.EtiketFragment
import jalrefen.mobil.android.ui.pages.extra.ExtraFragment
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.android.ui.pages.lastseennews.LastSeenNewsFragment
import jalrefen.mobil.android.ui.pages.notification.NotificationFragment
import jalrefen.mobil.android.ui.pages.onboarding.OnboardingFragment
import jalrefen.mobil.android.ui.pages.pantene.PanteneFragment
import jalrefen.mobil.android.ui.pages.profile.ProfileFragment
import jalrefen.mobil.android.ui.pages.search.SearchFragment
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingFragment
import jalrefen.mobil.android.ui.pages.settings.changeemail.ChangeEmailFragment
import jalrefen.mobil.android.ui.pages.settings.changepassword.ChangePasswordFragment
import jalrefen.mobil.android.ui.pages.settings.readercommunication.ReaderCommunicationFragment
import jalrefen.mobil.android.ui.pages.settings.settings.SettingsFragment
import jalrefen.mobil.android.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment
import jalrefen.mobil.android.ui.pages.settings.useragreement.UserAgreementFragment
import jalrefen.mobil.android.ui.pages.splash.SplashFragment
import jalrefen.mobil.android.ui.pages.webview.WebViewFragment

import javax.inject.Inject

/**
 * Takes no dependencies, so Hilt can construct it directly; MainNavHostFragment installs it on its
 * child fragment manager so that navigation destinations are created through it.
 */
class MainFragmentFactory @Inject constructor() : FragmentFactory() {
    /**
     * className is the fully qualified binary name, the same string Class.name returns, so each
     * branch compares against exactly what the FragmentManager passes in. Any name not matched
     * goes to FragmentFactory.instantiate, which reflectively calls a public no-argument
     * constructor and throws Fragment.InstantiationException when the class has none.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
             // The splash and onboarding screens pass false for all three flags, like most of the
             // settings and account screens below.
             SplashFragment::class.java.name -> SplashFragment(false, false, false)
            OnboardingFragment::class.java.name -> OnboardingFragment(false, false, false)

            // HomeFragment is the only fragment created with the first flag set to true; the third
            // flag is false in every branch of this when.
            HomeFragment::class.java.name -> HomeFragment(true, true, false)
            // The second flag is true only for the home, author list, all-authors list,
            // notification, profile, applications, EGazete, Pantene and EGazete archive screens.
            AuthorListFragment::class.java.name -> AuthorListFragment(false, true, false)
            AuthorProfileFragment::class.java.name -> AuthorProfileFragment(false, false, false)
            AuthorAllListNewFragment::class.java.name -> AuthorAllListNewFragment(false, true, false)
            DetailFragment::class.java.name -> DetailFragment(false, false, false)
            SearchFragment::class.java.name -> SearchFragment(false, false, false)
            NotificationFragment::class.java.name -> NotificationFragment(false, true, false)
            AccountSettingFragment::class.java.name -> AccountSettingFragment(false, false, false)
            ChangeEmailFragment::class.java.name -> ChangeEmailFragment(false, false, false)
            ChangePasswordFragment::class.java.name -> ChangePasswordFragment(false, false, false)
            UserAgreementFragment::class.java.name -> UserAgreementFragment(false, false, false)
            SettingsFragment::class.java.name -> SettingsFragment(false, false, false)
            ReaderCommunicationFragment::class.java.name -> ReaderCommunicationFragment(false, false, false)
            ProfileFragment::class.java.name -> ProfileFragment(false, true, false)
            CategoryFragment::class.java.name -> CategoryFragment(false, false, false)
            EtiketFragment::class.java.name -> EtiketFragment(false, false, false)
            WebViewFragment::class.java.name -> WebViewFragment(false, false, false)
            LastSeenNewsFragment :: class.java.name->LastSeenNewsFragment(false, false, false)
            StorageAndDataUsingFragment :: class.java.name -> StorageAndDataUsingFragment(false, false, false)
            // These two detail screens are built with their no-argument constructors, unlike every
            // other screen listed here.
            ArticleDetailFragment::class.java.name ->ArticleDetailFragment()
            RecipeDetailFragment::class.java.name->RecipeDetailFragment()
            AccountFragment::class.java.name->AccountFragment(false, false, false)
            LoginFragment::class.java.name ->LoginFragment(false, false, false)
            SignUpFragment::class.java.name ->SignUpFragment(false, false, false)
            ContractFragment::class.java.name ->ContractFragment(false, false, false)
            PasswordFragment::class.java.name ->PasswordFragment(false, false, false)
            SignUpWithSocialFragment::class.java.name ->SignUpWithSocialFragment(false, false, false)
            ApplicationsFragment::class.java.name ->ApplicationsFragment(false, true, false)
            ExtraFragment::class.java.name ->ExtraFragment(false, false, false)
            EGazeteFragment::class.java.name ->EGazeteFragment(false, true, false)
             PanteneFragment::class.java.name ->PanteneFragment(false, true, false)
            CategoryWebViewFragment::class.java.name->CategoryWebViewFragment(false, false, false)
            EGazeteDetailFragment::class.java.name->EGazeteDetailFragment(false, false, false)
            EGazeteArchiveFragment::class.java.name->EGazeteArchiveFragment(false, true, false)
            EGazeteArchiveFragment::class.java.name->EGazeteArchiveFragment(false, true, false)
            EGazeteSettingFragment::class.java.name-> EGazeteSettingFragment(false, false, false)
            else -> super.instantiate(classLoader, className)

        }
}
