package jalrefen.mobil.android.jalrefen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.ContractFragment;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class ExploreTest {
    interface Step { void run() throws Exception; }

    void step(MainActivity a, String name, Step s) {
        try {
            s.run();
            OldApp.run(3000);
            Object f = OldApp.current(a);
            System.out.println("STEP " + name + " -> " + (f == null ? null : f.getClass().getSimpleName()) + " " + (f == null || ((androidx.fragment.app.Fragment) f).getView() == null ? "" : OldApp.texts(((androidx.fragment.app.Fragment) f).getView())));
        } catch (Throwable t) {
            System.out.println("STEP " + name + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void explore() throws Exception {
        LocalServer server = OldApp.server();
        MainActivity a = OldApp.start();
        JalrefenPageController pc = HApp.getH().getPageController();
        step(a, "search", pc::launchSearchFragment);
        step(a, "settings", pc::launchSettingFragment);
        step(a, "notifications", pc::launchNotificationFragment);
        step(a, "allAuthors", pc::launchAllAuthors);
        step(a, "allCategories", pc::launchAllCategories);
        step(a, "login", () -> pc.launchLoginFragment(false));
        step(a, "register", pc::launchRegisterFragment);
        step(a, "registerConfirm", pc::launchRegisterConfirm);
        step(a, "videos", pc::launchVideosFragment);
        step(a, "notifSettings", pc::launchNotificationSettingsFragment);
        step(a, "profileSettings", pc::launchProfileSettingsFragment);
        step(a, "forgot", pc::launchForgotPasswordFragment);
        step(a, "comments", () -> pc.launchCommentsFragment("9001", "t"));
        step(a, "writeComment", () -> pc.launchWriteCommentFragment("9001"));
        step(a, "readingList", pc::launchReadingListFragment);
        step(a, "contactUs", pc::launchContactUsFragment);
        step(a, "about", pc::launchAbout);
        step(a, "contract", () -> pc.openContractFragment(ContractFragment.ContractType.values()[0]));
        step(a, "autoplay", pc::launchAutoPlayScreen);
        step(a, "snack", () -> pc.showSnackBar("x", SnackbarHelper.SnackBarType.SNACK_INFO));
        server.stop();
    }
}
