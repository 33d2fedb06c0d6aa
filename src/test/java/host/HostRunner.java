// The start command's host: Robolectric with the local server running and every base URL pointed at it.
// -Dstart.app=<Application class> replaces the manifest's Application (the older version runs with HApp).
// The phone is set as one in the app's country: its time zone is Europe/Istanbul.
package host;

import java.util.TimeZone;

import localserver.LocalServer;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

public class HostRunner extends RobolectricTestRunner {
    static LocalServer server;

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(GlobalConfigProvider.class, HostRunner::globalConfig).build());
    }

    private static synchronized Config globalConfig() {
        Config.Builder config = new Config.Builder();
        System.setProperty("user.timezone", "Europe/Istanbul");
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        String app = System.getProperty("start.app", "");
        try {
            if (!app.isEmpty()) config.setApplication(Class.forName(app).asSubclass(android.app.Application.class));
            if (server == null) server = LocalServer.start(0).pointAppAt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return config.build();
    }
}
