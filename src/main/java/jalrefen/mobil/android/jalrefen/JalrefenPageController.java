/*
 * Declares the navigation and screen-level actions that screens ask of the main activity. These
 * cover opening content, galleries, videos, search, authors, categories, and account and settings
 * pages, plus a few UI actions such as snackbars and background dimming. HApp stores one
 * implementation through setPageController and hands it out to callers. Every method returns a
 * value or nothing at all, so screens request a change and leave how it is done to the
 * implementation.
 */
package jalrefen.mobil.android.jalrefen;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import java.util.ArrayList;

import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContentDetailFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenVideoActivityData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.SearchAllAuthorsFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.VideoDetailActivityData;
import jalrefen.mobil.android.jalrefen.fragments.ContractFragment;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

/**
 * The navigation that screens ask of the main activity; MaPageController implements it.
 */
public interface JalrefenPageController {

    /**
     * HApp.getMainActivity reads this and discards a null or destroyed activity, so a result taken
     * straight from here may belong to an activity that is already finishing or gone.
     */
    MainActivity getMainActivity();

    FragmentManager getSupportFragmentManager();

    /**
     * Takes the whole list together with a position instead of a single item, so the detail screen
     * can be given the surrounding contents as well as the one to start from.
     */
    void launchContentDetail(ArrayList<Content> list, int position, boolean changePage, View sharedView,
                             String transitionName, CoreFragmentAnimation fragmentAnimation,
                             ContentDetailFragmentData.CDFragmentType cdFragmentType);

    void launchPhotoGallery(Content content, int position);

    void launchVideoDetailActivity(VideoDetailActivityData dto);

    void launchSearchFragment();

    void launchSearchAllAuthors(SearchAllAuthorsFragmentData searchAllAuthorsFragmentData);

    void launchSettingFragment();

    void launchNotificationFragment();

    void launchAllAuthors();

    void launchAllCategories();

    void launchAllCategoriesV2(ArrayList<SideMenu> sideMenuList);

    void launchAuthor(Author author, boolean addToBackStack, CoreFragmentAnimation fragmentAnimation);

    void launchLoginFragment(boolean clearStack);

    void launchRegisterFragment();

    void launchRegisterConfirm();

    void launchProfileFragment();

    void launchVideosFragment();

    void launchNotificationSettingsFragment();

    void launchProfileSettingsFragment();

    void launchForgotPasswordFragment();

    void launchCommentsFragment(String contentId, String title);

    void launchWriteCommentFragment(String contentId);

    void launchReadingListFragment();

    void launchContactUsFragment();

    void launchAbout();

    void openExternal(String externalUrl);

    void openContractFragment(ContractFragment.ContractType contractType);

    void launchAutoPlayScreen();

    void launchDynamicListFragment(DynamicListFragmentData country);

    void showSnackBar(String text, SnackbarHelper.SnackBarType snackBarType);

    void launchFullScreenVideoActivity(FullScreenVideoActivityData data);

    void setCategoryCustomName(String categoryId, String name);

    void openCategories(CategoryFragmentData categoryFragmentData);

    /**
     * Takes a flag instead of a show and hide pair, so a caller that passed true has to pass false
     * later to undo it.
     */
    void enableBackgroundDarkness(boolean enable);
}
