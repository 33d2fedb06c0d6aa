// Host: Robolectric does not create the manifest's content providers (robolectric issue 8461). On a device they are
// created before Application.onCreate runs its body; this shadow does that when the app's onCreate calls super.
// Each test is a new process on a device: AppCompat's process-wide list of live activities (which a night-mode change
// recreates) and its night mode start empty, not with the activities that earlier tests left open.
// Every test runs against the local server from the Application's start: its base URLs are pointed at it before the
// Application's onCreate body reads them (the test's own server, started later, may point them anew).
// The phone has no advertising-id service: binding to it fails, as where Google Play services lack it. Bound, it would
// never answer, and the Facebook SDK's install report would hold one AsyncTask thread a test for ever, until the
// process's AsyncTasks (the push images') wait behind them.
package host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;

import localserver.LocalServer;
import java.util.Collection;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

@Implements(Application.class)
public class HostShadowApplication extends ShadowApplication {
    @RealObject private Application app;

    @Implementation
    protected void onCreate() throws Exception {
        if (System.getProperty("jalrefen.api.url") == null) LocalServer.start(0).pointAppAt();
        declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (pkg.providers == null) return;
        for (ProviderInfo info : pkg.providers) {
            ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance();
            ContentProviderController.of(provider).create(info);
        }
    }
}
