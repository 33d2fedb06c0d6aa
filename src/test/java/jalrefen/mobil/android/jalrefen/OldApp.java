package jalrefen.mobil.android.jalrefen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.prisator.utils.PrefHelper;

import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.fragments.LoginFragment;
import jalrefen.mobil.android.jalrefen.fragments.SettingFragment;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import localserver.LocalServer;

/**
 * Test helper: the older version's start (its MainActivity, with HApp as the Application) against
 * the local server, and waits for what its requests bring back.
 */
public final class OldApp {

    private OldApp() {
    }

    /**
     * Starts the local server and points the app at it. The app keeps its preference files in
     * static caches, as one process keeps them on a device; tests share the process, so each test
     * starts from empty caches.
     */
    public static LocalServer server() throws Exception {
        clearStatic(SharedPreferencesHelper.class, "cachedPrefsMap");
        clearStatic(PrefHelper.class, "preferences");
        return LocalServer.start(0).pointAppAt();
    }

    /** The local server of one test: started, with the app pointed at it, before the test and stopped after it. */
    public static final class Server extends ExternalResource {
        private LocalServer server;

        @Override
        protected void before() throws Exception {
            server = server();
        }

        @Override
        protected void after() {
            server.stop();
        }

        public String url() {
            return server.url();
        }
    }

    private static void clearStatic(Class<?> owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The old MainActivity after its first start's splash, with the home page open. */
    public static MainActivity start() {
        return start(new Intent(HApp.getAppContext(), MainActivity.class));
    }

    public static MainActivity start(Intent intent) {
        MainActivity activity = launch(intent);
        waitFor("the home page", () -> current(activity) != null
                && current(activity).getClass().getSimpleName().equals("CategoryFragment")
                && hasItems(current(activity).getView(), "category_vertical_item_recycler"));
        return activity;
    }

    /** The old MainActivity started with the given intent, after its first start's splash. */
    public static MainActivity launch(Intent intent) {
        SharedPreferencesHelper.setSplashVideoShown(true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The fragment in the main container. */
    public static Fragment current(MainActivity activity) {
        return activity.getCurrentFragment();
    }

    /** Runs the main looper (and lets requests come back) until the condition holds, at most 20 s of its clock and of real time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; i < 400 || System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(i < 400 ? 50 : 0));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets the app run for the given time of its clock. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return (T) root.findViewById(id);
    }

    public static <T extends View> T view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    public static boolean hasItems(View root, String recyclerId) {
        if (root == null) return false;
        RecyclerView rv = view(root, recyclerId);
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }

    /** The texts of the visible text views under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The view under root showing exactly the given text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the given text, as a finger on it would (the nearest ancestor that takes clicks). */
    public static void tapText(View root, String text) {
        View v = withText(root, text);
        assertTrue("no " + text + " shown", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens the settings page from the top bar's settings button. */
    public static void openSettings(MainActivity activity) {
        view(activity, "toolbar_settings_image_button").performClick();
        waitFor("the settings", () -> current(activity) instanceof SettingFragment);
    }

    /** Logs in through the settings page's login, as a reader would; ends on the settings page. */
    public static void logIn(MainActivity activity, String email, String password) {
        if (!(current(activity) instanceof SettingFragment)) openSettings(activity);
        view(current(activity).getView(), "notifications_login").performClick();
        waitFor("the login page", () -> current(activity) instanceof LoginFragment);
        ((com.rey.material.widget.EditText) view(current(activity).getView(), "et_email")).setText(email);
        ((com.rey.material.widget.EditText) view(current(activity).getView(), "et_password")).setText(password);
        view(current(activity).getView(), "btn_login").performClick();
        waitFor("the login", () -> current(activity) instanceof SettingFragment && HApp.getH().isUserLogged());
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
