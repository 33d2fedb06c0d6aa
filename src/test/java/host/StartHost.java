// The start command's host (./start.sh): starts an activity of the app under Robolectric as a user would, plays the
// steps it is given, and after each writes a PNG of the screen and prints the screen's visible texts.
//   -Dstart.target=launcher | <activity class> | <URI for a deep link>
//   -Dstart.steps="tap:TEXT|id:NAME|type:NAME=TEXT|swipe|back|wait:MS" (steps separated by ";;")
//   -Dstart.out=<folder for the PNGs and screens.txt>
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import jalrefen.mobil.android.AppTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private static final String PARSER_PAGE = "file:///android_asset/index.html";
    private final java.util.Set<WebView> parsed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final java.util.Set<VideoView> played = Collections.newSetFromMap(new IdentityHashMap<>());
    private PrintWriter report;
    private File out;

    @Test
    public void start() throws Exception {
        out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        report = new PrintWriter(new File(out, "screens.txt"), StandardCharsets.UTF_8);
        // a device plays the app's sounds; Robolectric's player needs to be told that they exist
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Phone.setUp();
        try {
            open(startIntent(System.getProperty("start.target", "launcher")));
            screen(0, "start");
            String steps = System.getProperty("start.steps", "");
            int n = 0;
            for (String step : steps.split(";;")) {
                if (step.isBlank()) continue;
                play(step.trim());
                if (stack.isEmpty()) {
                    report.println("== the app closed after: " + step.trim());
                    break;
                }
                screen(++n, step.trim());
            }
        } finally {
            report.close();
        }
    }

    private Intent startIntent(String target) throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (target.equals("launcher"))
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        if (target.contains(":"))
            return new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(pkg);
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName(target));
    }

    /** Starts the activity the intent names (or the one the manifest resolves it to) on top of the stack. */
    private void open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null) throw new IllegalStateException("no activity of the app resolves " + intent);
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle(1500);
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void play(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap" -> clickable(findText(arg.trim())).performClick();
            case "id" -> clickable(find(v -> v.getId() == id(arg), arg)).performClick();
            case "type" -> {
                String[] kv = arg.split("=", 2);
                ((EditText) find(v -> v.getId() == id(kv[0]), kv[0])).setText(kv[1]);
            }
            case "swipe" -> {
                View pager = find(v -> v instanceof ViewPager2 || v instanceof ViewPager, "a pager");
                if (pager instanceof ViewPager2 p) p.setCurrentItem(p.getCurrentItem() + 1);
                else ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getCurrentItem() + 1);
            }
            case "back" -> {
                if (current() instanceof ComponentActivity a) a.getOnBackPressedDispatcher().onBackPressed();
                else current().onBackPressed();
            }
            case "wait" -> settle(Long.parseLong(arg));
            case "location" -> Phone.location(arg);
            case "heading" -> Phone.heading(Float.parseFloat(arg));
            case "network" -> Phone.network(arg.equals("on"));
            case "marker" -> Phone.marker(find(v -> v instanceof com.google.android.gms.maps.MapView, "a map"), arg);
            case "push" -> report.println(Phone.push(arg));
            case "notification" -> report.println(Phone.notification());
            case "broadcast" -> Phone.broadcast(arg);
            case "alarm" -> report.println(Phone.alarm());
            default -> throw new IllegalArgumentException("unknown step " + step);
        }
        settle(1500);
    }

    private int id(String name) {
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** Runs the main looper and its clock while background work (network, coroutines) finishes, then follows
     * started activities. */
    private void settle(long millis) throws Exception {
        if (!stack.isEmpty()) playVideos(current().getWindow().getDecorView());
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty() && runPages(current().getWindow().getDecorView())) shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String pkg = next.getComponent() != null ? next.getComponent().getPackageName() : next.getPackage();
            boolean ours = RuntimeEnvironment.getApplication().getPackageName().equals(pkg)
                    || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) != null;
            if (ours) open(next);
            else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) allow();
            else report.println("(left the app: " + next + ")");
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    /** A device plays a started video: Robolectric's VideoView never prepares one, so it is prepared here and
     * completes after its length (1 s, as the media player is told above). */
    private void playVideos(View v) {
        if (v instanceof VideoView video && played.add(video)) {
            ShadowVideoView shadow = shadowOf(video);
            if (shadow.getCurrentVideoState() != ShadowVideoView.START) {
                played.remove(video);
                return;
            }
            MediaPlayer player = new MediaPlayer();
            if (shadow.getOnPreparedListener() != null) shadow.getOnPreparedListener().onPrepared(player);
            video.postDelayed(() -> {
                if (shadow.getOnCompletionListener() != null) shadow.getOnCompletionListener().onCompletion(player);
            }, 1000);
        }
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) playVideos(g.getChildAt(i));
    }

    /** A device's WebView runs the app's parser page (assets/index.html) that the news pages load; Robolectric's
     * runs no script, so each such page is run once with Rhino, as the app's tests do. */
    private boolean runPages(View v) {
        boolean ran = false;
        if (v instanceof WebView web && !parsed.contains(web) && AppTestSupport.INSTANCE.runParserPages(web) > 0) {
            // run once the page's client has called the parser
            if (shadowOf(web).getLastEvaluatedJavascript() != null || !PARSER_PAGE.equals(shadowOf(web).getLastLoadedUrl()))
                parsed.add(web);
            ran = true;
        }
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) ran |= runPages(g.getChildAt(i));
        return ran;
    }

    /** The system's permission dialog, answered as a user who allows: the permissions asked are granted and the
     * activity that asked gets the answer. */
    private void allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        if (asked == null) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        report.println("(permission allowed: " + String.join(", ", asked.requestedPermissions) + ")");
        current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    interface Match {
        boolean test(View v);
    }

    /** A shown text equal to the given one (ignoring case), else one that contains it. */
    private View findText(String text) {
        try {
            return find(v -> v instanceof TextView t && t.getText().toString().trim().equalsIgnoreCase(text), text);
        } catch (IllegalArgumentException e) {
            return find(v -> v instanceof TextView t && t.getText().toString().toLowerCase().contains(text.toLowerCase()), text);
        }
    }

    private View find(Match m, String what) {
        for (View root : roots()) {
            View v = find(root, m);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing on the screen matches " + what);
    }

    private static View find(View v, Match m) {
        if (!v.isShown()) return null;
        if (m.test(v)) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), m);
                if (r != null) return r;
            }
        return null;
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View pv ? pv : null)
            if (p.isClickable()) return p;
        return v;
    }

    /** The activity's window, then a dialog on top of it if one shows. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private void screen(int n, String step) throws Exception {
        List<View> roots = roots();
        View base = roots.get(roots.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            canvas.save();
            canvas.translate(Math.max(0, (base.getWidth() - r.getWidth()) / 2f), Math.max(0, (base.getHeight() - r.getHeight()) / 2f));
            r.draw(canvas);
            canvas.restore();
        }
        File png = new File(out, String.format("%02d.png", n));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        report.printf("== %02d %s  [%s]  %s%n", n, step, current().getClass().getName(), png.getPath());
        for (View r : roots) texts(r, report);
        report.flush();
    }

    private static void texts(View v, PrintWriter w) {
        if (!v.isShown()) return;
        { int[] xy = new int[2]; v.getLocationOnScreen(xy); if (xy[1] < 900 && v.getHeight() > 100) w.println("   V " + v.getClass().getSimpleName() + " " + (v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "") + " @" + xy[1] + " h" + v.getHeight()); }
        if (v instanceof TextView t) {
            String s = t.getText().toString().trim();
            if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "(" + t.getHint() + ")";
            if (!s.isEmpty()) w.println("  " + s.replace('\n', ' '));
        }
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), w);
    }
}
