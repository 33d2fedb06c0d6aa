/*
 * Routes navigation requests from the app's screens into MainActivity. The public pageController
 * object implements JalrefenPageController, and most of its launch methods funnel into
 * replaceFragment, which builds a JalrefenFragmentController transaction against the activity's
 * support FragmentManager and uses the container view's id as the target. Photo gallery, video
 * detail, full screen video and external pages take the other path and start separate activities,
 * either with an Intent or through JalrefenFragmentController.replaceOnActivity. Most navigation
 * paths first call CoreFragmentHelper.isItSafeForPageNavigation and silently do nothing when it
 * returns false. The activity, container and overlay references are final fields, set once by the
 * constructor and shared by every callback in the anonymous controller.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prisator.utils.PrefHelper;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.prisator.utils.helpers.fragment.CoreFragmentHelper;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoActivity;
import jalrefen.mobil.android.jalrefen.activities.JalrefenSimpleActivity;
import jalrefen.mobil.android.jalrefen.activities.PhotoGalleryActivity;
import jalrefen.mobil.android.jalrefen.activities.VideoDetailActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.AllCategoriesFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.AuthorProfileFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CommentsFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContentDetailFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContractFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ExternalFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.LoginFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.SearchAllAuthorsFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.VideoDetailActivityData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.WriteCommentFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContractFragment;
import jalrefen.mobil.android.jalrefen.fragments.LoginFragment;
import jalrefen.mobil.android.jalrefen.fragments.NotificationsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ProfileSettingsFragment;
import jalrefen.mobil.android.jalrefen.fragments.SettingFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/**
 * Adapts MainActivity to JalrefenPageController. In-app screens replace whatever is in
 * fragmentContainerVG, while external pages and video screens open as separate activities.
 */
public class MaPageController {
    /**
     * Preference key for the bottom navigation red-dot flag. Within this class it is only written,
     * to false, by launchNotificationFragment.
     */
    private static final String PREF_BOT_NAV_HAS_RED_DOT = "PREF_MENU_NAV_HAS_RED_DOT";

    private final MainActivity mainActivity;
    private final ViewGroup fragmentContainerVG;
    private final View blackOverlayV;
    /**
     * This field initializer runs before the constructor body assigns mainActivity. That is fine
     * because the callbacks only read mainActivity when they are invoked later, but code placed
     * directly in this initializer would see null.
     */
    public final JalrefenPageController pageController = new JalrefenPageController() {
        @Override
        public MainActivity getMainActivity() {
            return mainActivity;
        }

        @Override
        public FragmentManager getSupportFragmentManager() {
            return mainActivity.getSupportFragmentManager();
        }

        @Override
        public void launchContentDetail(final ArrayList<Content> list,
                                        final int position,
                                        final boolean changePage,
                                        final View sharedView,
                                        final String transitionName,
                                        final CoreFragmentAnimation fragmentAnimation, final ContentDetailFragmentData.CDFragmentType cdFragmentType) {

            // When the check fails, the method returns early and builds no lists or transaction.
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

            //Check ContentType while creating inputData
            final ArrayList<Content> inputData = new ArrayList<>();
            // Every item goes into outputData, but only NEWS, COLUMN, AD_NEWS and PHOTO_GALLERY
            // items go into inputData. For example, a list of [NEWS, VIDEO, PHOTO_GALLERY] gives
            // an inputData of 2 items and an outputData of 3.
            final ArrayList<Content> outputData = new ArrayList<>();
            for (final Content item : list) {
                outputData.add(item);
                if (item.type == ContentType.NEWS
                        || item.type == ContentType.COLUMN
                        || item.type == ContentType.AD_NEWS) {
                    inputData.add(item);
                } else if (item.type == ContentType.PHOTO_GALLERY) {
                    inputData.add(item);
                }
            }

            // Always added to the back stack. The position is forwarded unchanged rather than
            // remapped to an index in inputData. A null fragmentAnimation is replaced with
            // ANIMATION_TYPE_DEFAULT inside replaceFragment.
            replaceFragment(JalrefenFragmentEnum.CONTENT_DETAIL_FRAGMENT, new ContentDetailFragmentData(inputData, outputData, position, transitionName, changePage, cdFragmentType), true, fragmentAnimation);
        }

        @Override
        public void launchPhotoGallery(final Content content, final int position) {
            // Stores the content under key "107" and clears it again before the navigation checks,
            // so this step runs even when the method later returns early.
            HApp.getH().addTempData("107", content);
            HApp.getH().clearTempData("107");

            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
            // A null content, a null file list or an empty file list means no activity is started.
            if (content == null || content.files == null || content.files.size() <= 0) return;

            final Intent intent = new Intent(mainActivity, PhotoGalleryActivity.class);
            intent.putExtra(PhotoGalleryActivity.CONTENT, content);
            // The gallery is always opened with POSITION 0, whatever position the caller passes.
            intent.putExtra(PhotoGalleryActivity.POSITION, 0);
            mainActivity.startActivity(intent);
        }

        @Override
        public void launchVideoDetailActivity(final VideoDetailActivityData dto) {
            // dto.content makes a round trip through the temporary store under key "124" and is
            // reassigned from getTempData before the key is cleared. All of this happens before
            // the navigation check.
            HApp.getH().addTempData("124", dto.content);
            dto.content = (Content) HApp.getH().getTempData("124");
            HApp.getH().clearTempData("124");

            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
            // openVideoDetail runs the same navigation check again before starting the activity.
            openVideoDetail(dto);
        }

        @Override
        public void launchSearchFragment() {
            // The two-argument overload adds the screen to the back stack and uses
            // MainActivity.DEFAULT_FRAGMENT_ANIMATION.
            replaceFragment(JalrefenFragmentEnum.SEARCH_FRAGMENT, null);
        }

        @Override
        public void launchSearchAllAuthors(SearchAllAuthorsFragmentData searchAllAuthorsFragmentData) {
            replaceFragment(JalrefenFragmentEnum.SEARCH_ALL_AUTHORS_FRAGMENT, searchAllAuthorsFragmentData, true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM);
        }

        @Override
        public void launchSettingFragment() {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

            final Fragment currFrg = mainActivity.getCurrentFragment();
            // Stops a second SettingFragment from being pushed on top of itself. When the activity
            // reports no current fragment, nothing is opened at all.
            if (currFrg != null && !(currFrg instanceof SettingFragment)) {
                replaceFragment(JalrefenFragmentEnum.SETTINGS, null, true, CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION);
            }
        }

        @Override
        public void launchNotificationFragment() {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

            final Fragment currFrg = mainActivity.getCurrentFragment();
            if (currFrg != null && !(currFrg instanceof NotificationsFragment)) {
                // The red-dot flag is cleared only when navigation actually goes ahead. It is not
                // cleared when notifications are already showing or there is no current fragment.
                PrefHelper.putBoolean(PREF_BOT_NAV_HAS_RED_DOT, false);
                replaceFragment(JalrefenFragmentEnum.NOTIFICATIONS, null, true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM);
            }
        }

        @Override
        public void launchAllAuthors() {
            replaceFragment(JalrefenFragmentEnum.ALL_AUTHORS_LIST, null);
        }

        @Override
        public void launchAllCategories() {
            replaceFragment(JalrefenFragmentEnum.ALL_CATEGORIES, null, true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM);
        }

        @Override
        public void launchAllCategoriesV2(ArrayList<SideMenu> sideMenuList) {
            replaceFragment(JalrefenFragmentEnum.ALL_CATEGORIES_V2, new AllCategoriesFragmentData(sideMenuList), true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_LEFT);
        }

        @Override
        public void launchAuthor(final Author author, final boolean addToBackStack, final CoreFragmentAnimation fragmentAnimation) {
            // The same animation is stored in the DTO and also used for this transaction. The
            // caller decides whether the profile goes on the back stack.
            replaceFragment(JalrefenFragmentEnum.AUTHOR_PROFILE, new AuthorProfileFragmentData(author, fragmentAnimation), addToBackStack, fragmentAnimation);
        }

        @Override
        public void launchLoginFragment(final boolean clearStack) {
            // clearStack only travels inside LoginFragmentData. This transaction itself is still
            // added to the back stack through the two-argument overload.
            replaceFragment(JalrefenFragmentEnum.LOGIN, new LoginFragmentData(clearStack));
        }

        @Override
        public void launchRegisterFragment() {
            replaceFragment(JalrefenFragmentEnum.REGISTER, null);
        }

        @Override
        public void launchRegisterConfirm() {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
            // Unwinds the back stack toward LoginFragment first. The confirmation screen then
            // lands on the state reached by popping, not on top of whatever was opened after
            // login.
            CoreFragmentHelper.popFragmentsUntil(getSupportFragmentManager(), LoginFragment.class, false);
            replaceFragment(JalrefenFragmentEnum.REGISTER_CONFIRMATION, null);
        }

        @Override
        public void launchProfileFragment() {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

            final Fragment currFrg = mainActivity.getCurrentFragment();
            // Same duplicate guard as the settings screen: the screen is skipped when
            // ProfileSettingsFragment is already current or the current fragment is null.
            if (currFrg != null && !(currFrg instanceof ProfileSettingsFragment)) {
                replaceFragment(JalrefenFragmentEnum.PROFILE_SETTINGS, null, true, CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION);
            }
        }

        @Override
        public void launchVideosFragment() {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

            final Fragment currFrg = mainActivity.getCurrentFragment();
            // Skips the transaction when VideosFragment is already showing, so repeated requests
            // do not stack copies.
            if (currFrg != null && !(currFrg instanceof VideosFragment)) {
                replaceFragment(JalrefenFragmentEnum.VIDEOS, null, true, CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION);
            }
        }

        @Override
        public void launchNotificationSettingsFragment() {
            replaceFragment(JalrefenFragmentEnum.NOTIFICATION_SETTINGS, null);
        }

        @Override
        public void launchProfileSettingsFragment() {
            // Unlike launchProfileFragment, this path has no duplicate guard and uses the default
            // animation. Calling it while profile settings is visible pushes another instance.
            replaceFragment(JalrefenFragmentEnum.PROFILE_SETTINGS, null);
        }

        @Override
        public void launchForgotPasswordFragment() {
            replaceFragment(JalrefenFragmentEnum.FORGOT_PASSWORD, null);
        }

        @Override
        public void launchCommentsFragment(final String contentId, final String title) {
            replaceFragment(JalrefenFragmentEnum.COMMENTS, new CommentsFragmentData(contentId, title), true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM);
        }

        @Override
        public void launchWriteCommentFragment(final String contentId) {
            replaceFragment(JalrefenFragmentEnum.COMMENTS_WRITE, new WriteCommentFragmentData(contentId), true, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM);
        }

        @Override
        public void launchReadingListFragment() {
            replaceFragment(JalrefenFragmentEnum.PROFILE_READING_LIST, null);
        }

        @Override
        public void launchContactUsFragment() {
            replaceFragment(JalrefenFragmentEnum.PROFILE_CONTACT_US, null);
        }

        @Override
        public void launchAbout() {
            replaceFragment(JalrefenFragmentEnum.PROFILE_ABOUT_US, null);
        }

        @Override
        public void openExternal(final String externalUrl) {
            // This opens in JalrefenSimpleActivity rather than in this activity's fragment
            // container, so it does not touch MainActivity's back stack.
            JalrefenFragmentController.replaceOnActivity(mainActivity, JalrefenFragmentEnum.EXTERNAL, JalrefenSimpleActivity.class, new ExternalFragmentData(externalUrl));
        }

        @Override
        public void openContractFragment(final ContractFragment.ContractType contractType) {
            replaceFragment(JalrefenFragmentEnum.CONTRACT, new ContractFragmentData(contractType));
        }

        @Override
        public void launchAutoPlayScreen() {
            replaceFragment(JalrefenFragmentEnum.PROFILE_AUTO_PLAY, null);
        }

        @Override
        public void launchDynamicListFragment(final DynamicListFragmentData country) {
            // The DTO is passed through as given, whatever its parameter name suggests.
            replaceFragment(JalrefenFragmentEnum.DYNAMIC_LIST, country);
        }

        @Override
        public void showSnackBar(final String text, final SnackbarHelper.SnackBarType snackBarType) {
            // Delegates straight to the activity, with no navigation check.
            mainActivity.showSnackBar(text, snackBarType);
        }

        @Override
        public void launchFullScreenVideoActivity(final FullScreenVideoActivityData data) {
            if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
            // EMPTY is passed as the fragment type, and the target activity class together with
            // the data decide what is shown.
            JalrefenFragmentController.replaceOnActivity(mainActivity, JalrefenFragmentEnum.EMPTY, FullScreenVideoActivity.class, data);
        }

        @Override
        public void setCategoryCustomName(final String categoryId, final String name) {
            // The custom name is persisted first, whatever is on screen. Only a CategoryFragment
            // that is currently visible also gets its title updated live; other screens pick up
            // only the stored value.
            SharedPreferencesHelper.setCustomCategoryName(categoryId, name);
            final Fragment currFrg = mainActivity.getCurrentFragment();
            if (currFrg != null && currFrg instanceof CategoryFragment) {
                final CategoryFragment categoryFragment = (CategoryFragment) currFrg;
                categoryFragment.updateTitle(categoryId, name);
            }
        }

        @Override
        public void openCategories(final CategoryFragmentData categoryFragmentData) {
            // Category screens go on the back stack with the default animation.
            replaceFragment(JalrefenFragmentEnum.CATEGORY, categoryFragmentData);
        }

        @Override
        public void enableBackgroundDarkness(final boolean enable) {
            if (enable) {
                // VISIBLE shows the overlay above the content.
                blackOverlayV.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                blackOverlayV.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Package-private, and it keeps the references without checking them. A null container would
     * only fail once replaceFragment calls getId on it.
     */
    MaPageController(final MainActivity mainActivity, final ViewGroup fragmentContainerVG, final View blackOverlayV) {
        this.mainActivity = mainActivity;
        this.fragmentContainerVG = fragmentContainerVG;
        this.blackOverlayV = blackOverlayV;
    }

    /**
     * Convenience overload for screens that always go on the back stack with MainActivity's
     * default animation.
     */
    private void replaceFragment(final JalrefenFragmentEnum fragmentType,
                                 final DataTransferObject dto) {
        replaceFragment(fragmentType, dto, true, MainActivity.DEFAULT_FRAGMENT_ANIMATION);
    }

    void replaceFragment(final JalrefenFragmentEnum fragmentType,
                         final DataTransferObject dto,
                         final boolean addToBackStack,
                         final com.prisator.utils.helpers.fragment.CoreFragmentAnimation fragmentAnimation) {
        // Returns early when navigation is not currently allowed. Callers that already checked are
        // simply checked again.
        if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;

        // Only a null argument falls back to ANIMATION_TYPE_DEFAULT. The two-argument overload
        // never passes null, because it supplies DEFAULT_FRAGMENT_ANIMATION instead.
        final com.prisator.utils.helpers.fragment.CoreFragmentAnimation fragAnim = fragmentAnimation == null
                ? com.prisator.utils.helpers.fragment.CoreFragmentAnimation.ANIMATION_TYPE_DEFAULT
                : fragmentAnimation;
        // The builder collects the fragment type, manager, DTO, back-stack flag, container id and
        // animation. The transaction is only performed by the final replace() call.
        JalrefenFragmentController.newBuilder
                (
                        fragmentType,
                        mainActivity.getSupportFragmentManager()
                )
                .dataTransferObject(dto)
                .addToBackStack(addToBackStack)
                .containerLayoutResId(fragmentContainerVG.getId())
                .animationType(fragAnim)
                .build()
                .replace();
    }

    /**
     * A gallery launch that additionally passes the data layer under the literal key "dataLayer"
     * and the feed list under FEEDS. It has the same null and empty file checks as
     * launchPhotoGallery, and it also starts at POSITION 0.
     */
    private void openPhotoGalleryWithData(final Content content, final int position,
                                          final DataLayer dataLayer, final ArrayList<Feed> feed) {
        if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
        if (content == null || content.files == null || content.files.size() <= 0)
            return;

        final Intent intent = new Intent(mainActivity, PhotoGalleryActivity.class);
        intent.putExtra("dataLayer", dataLayer);
        intent.putExtra(PhotoGalleryActivity.CONTENT, content);
        intent.putExtra(PhotoGalleryActivity.POSITION, 0);
        intent.putExtra(PhotoGalleryActivity.FEEDS, feed);
        mainActivity.startActivity(intent);
    }

    private void openVideoDetail(final VideoDetailActivityData dto) {
        // Repeats the navigation check so that this helper is guarded on its own, then starts
        // VideoDetailActivity with the DTO through replaceOnActivity.
        if (!CoreFragmentHelper.isItSafeForPageNavigation(mainActivity)) return;
        JalrefenFragmentController.replaceOnActivity(mainActivity, JalrefenFragmentEnum.EMPTY, VideoDetailActivity.class, dto);
    }
}
