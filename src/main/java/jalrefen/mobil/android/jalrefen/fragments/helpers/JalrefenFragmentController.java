/*
 * Creates a fresh fragment for a JalrefenFragmentEnum value and hands it to CoreFragmentHelper,
 * which adds it to a container or swaps it in. It can also start an activity that carries the enum
 * value instead. Callers fill a Builder with the enum and FragmentManager, optionally set
 * container, back stack, payload and animation, call build(), then call add() or replace(). Both
 * of those run getFragment(), which maps the enum to a newInstance() call, and both tag the result
 * with its class name. getFragment(FragmentManager, Class) looks fragments up by that same
 * class-name string, and replaceOnActivity names its payload extra after the target activity's
 * class in the same way.
 */
package jalrefen.mobil.android.jalrefen.fragments.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prisator.utils.L;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.prisator.utils.helpers.fragment.CoreFragmentHelper;

import jalrefen.mobil.android.jalrefen.features.rateme.RateMeFirstFragment;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeSecondFragment;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectorFragment;
import jalrefen.mobil.android.jalrefen.fragments.AboutFragment;
import jalrefen.mobil.android.jalrefen.fragments.AllAuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.AllCategoriesFragment;
import jalrefen.mobil.android.jalrefen.fragments.AllCategoriesV2Fragment;
import jalrefen.mobil.android.jalrefen.fragments.AuthorProfileFragment;
import jalrefen.mobil.android.jalrefen.fragments.AuthorsFragment;
import jalrefen.mobil.android.jalrefen.fragments.CategoryFragment;
import jalrefen.mobil.android.jalrefen.fragments.CommentsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContactUsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContentDetailFragment;
import jalrefen.mobil.android.jalrefen.fragments.ContractFragment;
import jalrefen.mobil.android.jalrefen.fragments.DisplayTextFragment;
import jalrefen.mobil.android.jalrefen.fragments.ExternalFragment;
import jalrefen.mobil.android.jalrefen.fragments.ForgotPasswordFragment;
import jalrefen.mobil.android.jalrefen.fragments.FullScreenPhotoPagerFragment;
import jalrefen.mobil.android.jalrefen.fragments.LoginFragment;
import jalrefen.mobil.android.jalrefen.fragments.NotificationSettingsFragment;
import jalrefen.mobil.android.jalrefen.fragments.NotificationsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ProfileSettingsFragment;
import jalrefen.mobil.android.jalrefen.fragments.ReadingListFragment;
import jalrefen.mobil.android.jalrefen.fragments.RegisterConfirmFragment;
import jalrefen.mobil.android.jalrefen.fragments.RegisterFragment;
import jalrefen.mobil.android.jalrefen.fragments.SearchAllAuthors;
import jalrefen.mobil.android.jalrefen.fragments.SearchFragment;
import jalrefen.mobil.android.jalrefen.fragments.SettingFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideoAutoPlayFragment;
import jalrefen.mobil.android.jalrefen.fragments.VideosFragment;
import jalrefen.mobil.android.jalrefen.fragments.WriteCommentFragment;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;

/**
 * Builds one fragment for a JalrefenFragmentEnum value and adds it to, or swaps it into, a
 * container through CoreFragmentHelper. Each call to add() or replace() creates a new instance,
 * and the instance is tagged with its class name.
 */
public class JalrefenFragmentController {

    /**
     * These fields are public and writable after build(). add() and replace() read them at the
     * moment they run, so changing one on a built controller changes the next transaction.
     */
    public JalrefenFragmentEnum fragmentEnum;
    public FragmentManager fragmentManager;
    public boolean addToBackStack;
    public DataTransferObject dataTransferObject;
    public CoreFragmentAnimation animationType;
    public int containerLayoutResId;

    /**
     * Only Builder.build() reaches this constructor. It takes a one-time snapshot of the builder's
     * fields, so later builder calls do not affect this controller.
     */
    private JalrefenFragmentController(Builder builder) {
        fragmentEnum = builder.fragmentEnum;
        fragmentManager = builder.fragmentManager;
        addToBackStack = builder.addToBackStack;
        dataTransferObject = builder.dataTransferObject;
        animationType = builder.animationType;
        containerLayoutResId = builder.containerLayoutResId;
    }

    /**
     * Same as calling the Builder constructor directly, so the same defaults apply.
     */
    public static Builder newBuilder(JalrefenFragmentEnum fragmentEnum, FragmentManager fragmentManager) {
        return new Builder(fragmentEnum, fragmentManager);
    }

    /**
     * Copies all six fields from an existing controller so a variant can be built by changing a
     * few setters. The payload reference is shared, so both controllers point at the same
     * DataTransferObject.
     */
    public static Builder newBuilder(JalrefenFragmentController copy) {
        Builder builder = new Builder(copy.fragmentEnum, copy.fragmentManager);
        builder.fragmentEnum = copy.fragmentEnum;
        builder.fragmentManager = copy.fragmentManager;
        builder.addToBackStack = copy.addToBackStack;
        builder.dataTransferObject = copy.dataTransferObject;
        builder.animationType = copy.animationType;
        builder.containerLayoutResId = copy.containerLayoutResId;

        return builder;
    }

    /**
     * Finds a fragment already in the manager by the tag that add() and replace() give it, which
     * is the class's full name. Returns null if no fragment has that tag.
     */
    public static Fragment getFragment(FragmentManager fm, Class clazz) {
        return fm.findFragmentByTag(clazz.getName());
    }

    /**
     * Opens cls as a new activity instead of running a fragment transaction. The enum travels
     * under the "FRAGMENT_ID" extra.
     */
    public static void replaceOnActivity(Activity activity, JalrefenFragmentEnum fragmentEnum, Class cls, DataTransferObject dataTransferObject) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("FRAGMENT_ID", fragmentEnum);
        if (dataTransferObject != null) {
            // Overwrites the caller's payload key with the activity class name and calls
            // onEnterBundle before putExtra. That key becomes the extra's name, so for an activity
            // class a.b.DetailActivity the payload is stored under "a.b.DetailActivity".
            dataTransferObject.key = cls.getName();
            dataTransferObject.onEnterBundle();
            intent.putExtra(dataTransferObject.key, dataTransferObject);
        }

        // A scene transition is used only when a shared element view was registered and the device
        // runs API 21 or newer, since View.getTransitionName needs that level. Otherwise the
        // activity is started plainly.
        View view = SharedElementTransitionHelper.getSharedElement();
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.getTransitionName());
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }

        // Cleared after either branch, so a view registered for this navigation is not picked up
        // by the next one.
        SharedElementTransitionHelper.clear();
    }

    /**
     * Returns null without touching the manager when getFragment() finds no mapping. Otherwise it
     * returns the new instance after the replace request is handed to CoreFragmentHelper.
     */
    public Fragment replace() {
        Fragment fragment = getFragment();
        if (fragment == null) return null;

        // The class name is the tag, so every instance of one fragment class gets the same tag. A
        // later getFragment(fm, cls) lookup cannot tell such instances apart.
        String tag = fragment.getClass().getName();

        if (TextUtils.isEmpty(tag)) {
            L.e("Fragment TAG empty exception. You must set your fragments tag.");
            return null;
        }

        // The payload, back stack flag and animation are passed straight through. If
        // containerLayoutResId() was never called on the builder, the container id here is 0.
        CoreFragmentHelper.replaceFragment(fragmentManager, containerLayoutResId, fragment, dataTransferObject, addToBackStack, tag, animationType);

        return fragment;
    }

    /**
     * Follows the same flow as replace(), including the null return when no mapping exists, but
     * hands the fragment to CoreFragmentHelper.addFragment instead of replaceFragment.
     */
    public Fragment add() {
        Fragment fragment = getFragment();
        if (fragment == null) return null;

        String tag = fragment.getClass().getName();

        if (TextUtils.isEmpty(tag)) {
            L.e("Fragment TAG empty exception. You must set your fragments tag.");
            return null;
        }
        L.d("tag=" + tag + "addtoBackstack=" + addToBackStack);
        CoreFragmentHelper.addFragment(fragmentManager, containerLayoutResId, fragment, dataTransferObject, addToBackStack, tag, animationType);

        return fragment;
    }

    /**
     * Makes a new instance on every call, so add() and replace() never reuse a fragment already
     * held by the manager.
     */
    private Fragment getFragment() {
        Fragment fragment = null;

        // Switching on a null fragmentEnum throws NullPointerException here. Values with no case,
        // such as EMPTY and CONTENT_DETAIL_GALLER, leave fragment null.
        switch (fragmentEnum) {

            case CATEGORY:
                fragment = CategoryFragment.newInstance();
                break;

            case ALL_CATEGORIES:
                fragment = AllCategoriesFragment.newInstance();
                break;

            case ALL_CATEGORIES_V2:
                fragment = AllCategoriesV2Fragment.newInstance();
                break;

            case CONTENT_DETAIL_FRAGMENT:
                fragment = ContentDetailFragment.newInstance();
                break;

            case COMMENTS:
                fragment = CommentsFragment.newInstance();
                break;

            case COMMENTS_WRITE:
                fragment = WriteCommentFragment.newInstance();
                break;

            case AUTHORS_LIST:
                fragment = AuthorsFragment.newInstance();
                break;

            case AUTHOR_PROFILE:
                fragment = AuthorProfileFragment.newInstance();
                break;

            case ALL_AUTHORS_LIST:
                fragment = AllAuthorsFragment.newInstance();
                break;

            case LOGIN:
                fragment = LoginFragment.newInstance();
                break;

            case REGISTER:
                fragment = RegisterFragment.newInstance();
                break;

            case REGISTER_CONFIRMATION:
                fragment = RegisterConfirmFragment.newInstance();
                break;

            case FORGOT_PASSWORD:
                fragment = ForgotPasswordFragment.newInstance();
                break;

            case NOTIFICATIONS:
                fragment = NotificationsFragment.newInstance();
                break;

            case NOTIFICATION_SETTINGS:
                fragment = NotificationSettingsFragment.newInstance();
                break;

            case PROFILE_SETTINGS:
                fragment = ProfileSettingsFragment.newInstance();
                break;

            case PROFILE_READING_LIST:
                fragment = ReadingListFragment.newInstance();
                break;

            case PROFILE_AUTO_PLAY:
                fragment = VideoAutoPlayFragment.newInstance();
                break;

            case PROFILE_CONTACT_US:
                fragment = ContactUsFragment.newInstance();
                break;

            // Built exactly like PROFILE_CONTACT_US, so both values give the same fragment class
            // and therefore the same tag.
            case PROFILE_READER_CONTACT:
                fragment = ContactUsFragment.newInstance();
                break;

            case PROFILE_ABOUT_US:
                fragment = AboutFragment.newInstance();
                break;

            case CONTRACT:
                fragment = ContractFragment.newInstance();
                break;

            case RATE_ME_FIRST:
                fragment = RateMeFirstFragment.newInstance();
                break;

            case RATE_ME_SECOND:
                fragment = RateMeSecondFragment.newInstance();
                break;

            case FULL_SCREEN_IMAGE_PAGER:
                fragment = FullScreenPhotoPagerFragment.newInstance();
                break;

            case EXTERNAL:
                fragment = ExternalFragment.newInstance();
                break;

            case DYNAMIC_LIST:
                fragment = DynamicListFragment.newInstance();
                break;

            case STRING_SELECTOR:
                fragment = JalrefenStringSelectorFragment.newInstance();
                break;

            case DISPLAY_TEXT:
                fragment = DisplayTextFragment.newInstance();
                break;

            case VIDEOS:
                fragment = VideosFragment.newInstance();
                break;

            case SEARCH_FRAGMENT:
                fragment = SearchFragment.newInstance();
                break;

            case SEARCH_ALL_AUTHORS_FRAGMENT:
                fragment = SearchAllAuthors.newInstance();
                break;

            case SETTINGS:
                fragment = SettingFragment.newInstance();
                break;
        }

        // Logs the unmapped enum value and returns null. add() and replace() pass that null on to
        // their callers without running any transaction.
        if (fragment == null) {
            L.e("Fragment not found exception. Did you declare your fragmentEnum(" + fragmentEnum + ") into the JalrefenFragmentController?");
            return null;
        }
        return fragment;
    }

    /**
     * Collects the settings for one controller. fragmentEnum and fragmentManager are set only
     * through the constructor; the other four are set through chained setters that return this.
     */
    public static final class Builder {
        private JalrefenFragmentEnum fragmentEnum;
        private FragmentManager fragmentManager;
        private boolean addToBackStack;
        private DataTransferObject dataTransferObject;
        private CoreFragmentAnimation animationType;
        private int containerLayoutResId;

        /**
         * Defaults are the enter-from-right animation and back stack on. The container id stays 0
         * until containerLayoutResId() sets one, and the payload stays null until
         * dataTransferObject() is called.
         */
        public Builder(JalrefenFragmentEnum fragmentEnum, FragmentManager fragmentManager) {
            this.fragmentEnum = fragmentEnum;
            this.fragmentManager = fragmentManager;
            this.animationType = CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_RIGHT;
            this.addToBackStack = true;
            this.containerLayoutResId = 0;
        }

        public Builder containerLayoutResId(int val) {
            containerLayoutResId = val;
            return this;
        }

        public Builder addToBackStack(boolean val) {
            addToBackStack = val;
            return this;
        }

        public Builder dataTransferObject(DataTransferObject val) {
            dataTransferObject = val;
            return this;
        }

        public Builder animationType(CoreFragmentAnimation val) {
            animationType = val;
            return this;
        }

        /**
         * Can be called more than once; each call gives an independent controller holding the
         * builder's current values.
         */
        public JalrefenFragmentController build() {
            return new JalrefenFragmentController(this);
        }
    }
}
