/*
 * Performs field injection of a FirebaseAnalyticsHelper into an ArticleDetailFragment.
 * injectMembers fetches a helper from the provider on each call and passes it to the static
 * injectFirebaseAnalyticsHelper, which writes it into the fragment's field.
 */
package jalrefen.mobil.android.ui.pages.detail.article;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ArticleDetailFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // A fresh provider read per injection means repeated injections may assign different helper
    // objects, depending on the provider's scope.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(ArticleDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field assignment, so the fragment's field must be visible from this package. Whatever
    // value is passed, null included, is stored as is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
