// The start command's host (./start.sh): starts an activity of the app under Robolectric as a user would, plays the
// steps it is given, and after each writes a PNG of the screen and prints the screen's visible texts.
//   -Dstart.target=launcher | <activity class> | <URI for a deep link>
//   -Dstart.steps="STEP;;STEP..." (the steps of ./start.sh's usage comment, separated by ";;")
//   -Dstart.out=<folder for the PNGs and screens.txt>
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import jalrefen.mobil.android.AppTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi", shadows = HostShadowActivity.class)
public class StartHost {
    /** An open activity, with the one that started it, its intent and request code (-1: no result asked). */
    private record Page(ActivityController<? extends Activity> c, Activity from, Intent intent, int code) {}
    private final Deque<Page> stack = new ArrayDeque<>();
    private static final String PARSER_PAGE = "file:///android_asset/index.html";
    private final java.util.Set<WebView> parsed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final java.util.Set<VideoView> played = Collections.newSetFromMap(new IdentityHashMap<>());
    private PrintWriter report;
    private File out;
    private EditText field;
    private boolean deny;
    private final Set<String> refused = new HashSet<>(), lost = new HashSet<>();
    private int toasts;

    @Test
    public void start() throws Exception {
        out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        report = new PrintWriter(new File(out, "screens.txt"), StandardCharsets.UTF_8);
        // a phone's internal storage: 64 GB, 20 GB free (in blocks of 4 KB)
        for (File f : new File[] {Environment.getDataDirectory(), Environment.getExternalStorageDirectory()})
            ShadowStatFs.registerStats(f, 16_777_216, 5_242_880, 5_242_880);
        // a device plays the app's sounds; Robolectric's player needs to be told that they exist
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Phone.setUp();
        try {
            open(startIntent(System.getProperty("start.target", "launcher")), null, -1);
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

    /** Starts the activity the intent names (or the one the manifest resolves it to) on top of the stack; an intent
     * for a running singleTask activity, or for the singleTop one on top, goes to its onNewIntent. */
    private void open(Intent intent, Activity from, int code) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null) throw new IllegalStateException("no activity of the app resolves " + intent);
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        Page running = null;
        for (Page p : stack)
            if (p.c().get().getClass() == cls && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || p == stack.peek()
                    && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0))) running = p;
        if (running != null) {
            Page top = stack.peek(), above = null;
            while (stack.peek() != running) {
                above = stack.pop();
                (above == top ? above.c().pause().stop() : above.c()).destroy();
            }
            (above == null ? running.c().pause() : seeThrough(above) ? running.c() : running.c().restart()).newIntent(intent).resume();
        } else {
            Page under = stack.peek();
            if (under != null) under.c().pause();
            stack.push(new Page(Robolectric.buildActivity(cls, intent).setup(), from, intent, code));
            // the activity under a translucent or floating one stays started, as on a phone; another is stopped once
            // the new one is shown, its opening animation over (a video that the new page starts loads meanwhile)
            if (under != null && !seeThrough(stack.peek())) {
                pass(opening(current()));
                under.c().stop();
            }
        }
        settle(1500);
    }

    private static boolean seeThrough(Page p) {
        TypedArray a = p.c().get().obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean through = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        return through;
    }

    /** How long a phone takes to show a new activity: the opening animation that it asked for, else the system's. */
    private static long opening(Activity a) {
        int anim = shadowOf(a).getPendingTransitionEnterAnimationResourceId(); // -1: none asked for; 0: no animation
        if (anim == -1) return Resources.getSystem().getInteger(Resources.getSystem().getIdentifier("config_activityDefaultDur", "integer", "android"));
        if (anim == 0) return 0;
        Animation opening = AnimationUtils.loadAnimation(a, anim);
        opening.initialize(1, 1, 1, 1); // a set hands its duration to its parts here
        return opening.computeDurationHint();
    }

    private Activity current() {
        return stack.peek().c().get();
    }

    private void play(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        String[] kv = arg.split("=", 2);
        switch (verb) {
            case "tap" -> tap(clickable(findText(arg.trim())));
            case "id" -> tap(clickable(byId(arg)));
            case "item" -> item(kv[0], Integer.parseInt(kv[1]));
            case "scroll" -> scroll(arg.trim());
            case "link" -> link(arg.trim());
            case "key" -> field.onEditorAction(switch (arg) {
                case "search" -> EditorInfo.IME_ACTION_SEARCH;
                case "done" -> EditorInfo.IME_ACTION_DONE;
                case "go" -> EditorInfo.IME_ACTION_GO;
                case "send" -> EditorInfo.IME_ACTION_SEND;
                case "next" -> EditorInfo.IME_ACTION_NEXT;
                default -> throw new IllegalArgumentException("unknown key " + arg);
            });
            case "refresh" -> refresh((SwipeRefreshLayout) find(v -> v instanceof SwipeRefreshLayout, "a list to pull"));
            case "seek" -> seek((SeekBar) byId(kv[0]), Integer.parseInt(kv[1]));
            case "dismiss" -> dismiss(findText(arg.trim(), v -> row(v) != null));
            case "deny" -> deny = true;
            case "date" -> {
                LocalDate d = LocalDate.parse(arg.trim());
                ((DatePicker) find(v -> v instanceof DatePicker, "a date picker")).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
            }
            case "type" -> {
                field = field(kv[0]);
                field.requestFocus();
                settle(1500);
                // a page that answers the focus with another page (the older version's comments): type there
                if (!field.isShown()) field = field(kv[0]);
                field.setText(kv[1]);
            }
            case "swipe" -> swipe(arg.isEmpty() ? find(v -> v instanceof ViewPager2 || v instanceof ViewPager, "a pager") : byId(arg));
            case "back" -> {
                // the focusable window on top (a dialog, a sheet, a popup) gets the back key, as on a phone
                View top = roots().stream().filter(r -> (((WindowManager.LayoutParams) r.getLayoutParams()).flags
                        & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0).findFirst().orElseThrow();
                if (top != current().getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (current() instanceof ComponentActivity a) a.getOnBackPressedDispatcher().onBackPressed();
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

    /** The field with that id, or the EditText inside it, on the screen. */
    private EditText field(String name) {
        List<View> fields = new ArrayList<>();
        all(byId(name), v -> v instanceof EditText, fields);
        return (EditText) fields.get(0);
    }

    /** The view with that id on the screen (the id is looked up once, not for each view passed). */
    private View byId(String name) {
        int id = id(name);
        return find(v -> v.getId() == id, name);
    }

    private int id(String name) {
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** Runs the main looper and its clock while background work (network, coroutines) finishes, then follows
     * started activities (and answers the system's permission dialog), and closes finished ones, handing their result
     * to the activity that asked for it. */
    private void settle(long millis) throws Exception {
        if (!stack.isEmpty()) playVideos(current().getWindow().getDecorView());
        pass(millis);
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty() && runPages(current().getWindow().getDecorView())) shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, in the other list
            Intent next = started.intent;
            String pkg = next.getComponent() != null ? next.getComponent().getPackageName() : next.getPackage();
            boolean ours = RuntimeEnvironment.getApplication().getPackageName().equals(pkg)
                    || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) != null;
            if (ours) open(next, current(), started.requestCode);
            else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) answer(next);
            else report.println("(left the app: " + next + ")");
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            Page p = stack.pop();
            p.c().pause();
            ShadowActivity done = shadowOf(p.c().get());
            if (p.code() >= 0 && !stack.isEmpty() && current() == p.from())
                shadowOf(p.from()).receiveResult(p.intent(), done.getResultCode(), done.getResultIntent());
            p.c().stop().destroy();
            if (!stack.isEmpty()) (seeThrough(p) ? stack.peek().c() : stack.peek().c().restart()).resume();
        }
    }

    /** Lets that time pass on the main looper and its clock, while background work goes on in real time. */
    private static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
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

    /** The system's permission dialog, answered as a user who allows (or, after the step `deny`, refuses, which makes
     * the permissions ones to explain, and a second refusal final, as Android 11 on; one refused for good is refused at
     * once, with no dialog): the activity that asked is paused under it, gets the answer as Android gives it, and is
     * resumed. */
    private void answer(Intent asked) throws Exception {
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        boolean dialog = !lost.containsAll(Arrays.asList(names));
        for (int i = 0; i < names.length; i++)
            if (deny || lost.contains(names[i])) { // explained after a first refusal; refused twice, it is refused for good
                results[i] = PackageManager.PERMISSION_DENIED;
                if (!refused.add(names[i])) lost.add(names[i]);
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                        .setShouldShowRequestPermissionRationale(names[i], !lost.contains(names[i]));
            } else shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
        report.println("(permission " + (!dialog ? "refused at once, with no dialog: " : deny ? "denied: " : "allowed: ") + String.join(", ", names) + ")");
        if (dialog) deny = false;
        stack.peek().c().pause();
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        stack.peek().c().resume();
        settle(500);
    }

    /** Taps the n-th of several views with that id on the screen, else the n-th item of the list, tab bar or group. */
    private void item(String name, int n) throws Exception {
        int id = id(name);
        List<View> views = all(v -> v.getId() == id && onScreen(v));
        if (views.isEmpty()) throw new IllegalArgumentException("nothing on the screen matches " + name);
        View v = views.get(views.size() > 1 ? n : 0);
        if (views.size() > 1) tap(clickable(v));
        else if (v instanceof RecyclerView r) {
            r.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tap(r.findViewHolderForAdapterPosition(n).itemView);
        } else if (v instanceof AdapterView<?> l)
            l.performItemClick(l.getChildAt(n - l.getFirstVisiblePosition()), n, l.getItemIdAtPosition(n));
        else {
            while (v instanceof ViewGroup g && g.getChildCount() == 1) v = g.getChildAt(0);
            tap(((ViewGroup) v).getChildAt(n));
        }
    }

    /** A finger on the view, as on a phone: the windows above its own, top first, that watch for touches outside them
     * are told of it, until one takes it: one that covers the screen (a sheet, an overlay) where the finger is, one
     * that takes every touch (a dialog, a focusable popup) as a touch outside it; then the view gets nothing. A disabled
     * view takes the tap and does nothing. */
    private void tap(View v) {
        List<View> roots = roots();
        View base = roots.get(roots.size() - 1);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        for (View w : roots.subList(0, roots.indexOf(v.getRootView()))) {
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            boolean over = w.getWidth() >= base.getWidth() && w.getHeight() >= base.getHeight(), modal = (flags
                    & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0
                    || !over && !modal && (flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) == 0) continue;
            for (int action : over ? new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP} : new int[] {MotionEvent.ACTION_OUTSIDE})
                w.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
            if (over || modal) {
                report.println("(the window on top takes the tap: it does not reach the page beneath)");
                return;
            }
        }
        if (v.isEnabled()) v.performClick();
        else report.println("(the view is disabled: the tap does nothing)");
    }

    /** Scrolls until a view showing the text is on the screen; without a text, one screen down the main list. */
    private void scroll(String text) throws Exception {
        for (int i = 0; i < 40; i++) {
            List<View> shown = all(v -> v instanceof TextView t && shows(t.getText(), text));
            if (!text.isEmpty() && shown.stream().anyMatch(StartHost::onScreen)) return;
            if (!text.isEmpty() && !shown.isEmpty()) {
                View v = shown.get(0);
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            } else {
                View list = null;
                for (View v : all(v -> v.canScrollVertically(1) && onScreen(v)))
                    if (list == null || v.getWidth() * v.getHeight() > list.getWidth() * list.getHeight()) list = v;
                if (list == null) break;
                if (list instanceof RecyclerView r) r.smoothScrollBy(0, r.getHeight());
                else if (list instanceof AbsListView l) l.scrollListBy(l.getHeight());
                else list.scrollBy(0, list.getHeight());
            }
            settle(500);
            if (text.isEmpty()) return;
        }
        throw new IllegalArgumentException(text.isEmpty() ? "nothing on the screen scrolls further" : "scrolled to the end, and nothing shows " + text);
    }

    /** Taps the link (a clickable span) showing the text inside a text on the screen. */
    private void link(String text) {
        for (View v : all(v -> v instanceof TextView t && t.getText() instanceof Spanned && onScreen(v))) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class))
                if (shows(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)), text)) {
                    span.onClick(v);
                    return;
                }
        }
        throw new IllegalArgumentException("no link on the screen shows " + text);
    }

    /** A pull to refresh: the spinner shows and the layout's listener is told, as when the pull is let go. */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A finger put on the seek bar where value n is, and lifted. */
    private static void seek(SeekBar bar, int n) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** A swipe to the next item: a pager's next page, a list scrolled by one item (its snapping settles it). */
    private static void swipe(View v) {
        if (v instanceof ViewPager2 p) p.setCurrentItem(p.getCurrentItem() + 1);
        else if (v instanceof ViewPager p) p.setCurrentItem(p.getCurrentItem() + 1);
        else if (v instanceof RecyclerView r && r.getChildCount() > 0) {
            boolean across = r.getLayoutManager().canScrollHorizontally();
            // one whole item, with its margins: the first one leaves the screen, as after a finger's swipe
            int item = OrientationHelper.createOrientationHelper(r.getLayoutManager(), across ? RecyclerView.HORIZONTAL
                    : RecyclerView.VERTICAL).getDecoratedMeasurement(r.getChildAt(0));
            r.smoothScrollBy(across ? item : 0, across ? 0 : item);
        } else throw new IllegalArgumentException("no pager or list to swipe: " + v);
    }

    /** Swipes the list row holding the view away: its list's ItemTouchHelper hears the swipe, as after a finger's. */
    private static void dismiss(View v) throws Exception {
        View row = row(v);
        RecyclerView list = (RecyclerView) row.getParent();
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper helper) {
                Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(helper);
                RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
                int ways = callback.convertToAbsoluteDirection(callback.getMovementFlags(list, holder) >> 8 & 0xff, list.getLayoutDirection());
                callback.onSwiped(holder, Integer.lowestOneBit(ways));
                return;
            }
        throw new IllegalArgumentException("the rows of that list can't be swiped away");
    }

    /** The list row that holds the view, or null. */
    private static View row(View v) {
        for (View row = v; row.getParent() instanceof View p; row = p)
            if (p instanceof RecyclerView) return row;
        return null;
    }

    interface Match {
        boolean test(View v);
    }

    /** A shown text equal to the given one (ignoring case), else one that contains it. */
    private View findText(String text) {
        return findText(text, v -> true);
    }

    /** The same, among the views that also match where (a list's rows, for dismiss). */
    private View findText(String text, Match where) {
        try {
            return find(v -> v instanceof TextView t && t.getText().toString().trim().equalsIgnoreCase(text) && where.test(v), text);
        } catch (IllegalArgumentException e) {
            return find(v -> v instanceof TextView t && shows(t.getText(), text) && where.test(v), text);
        }
    }

    /** Whether the text holds the words, whatever their case. */
    private static boolean shows(CharSequence s, String text) {
        return s.toString().toLowerCase().contains(text.toLowerCase());
    }

    /** The first match that is on the screen (not on a pager's page beside it, nor scrolled out of sight). */
    private View find(Match m, String what) {
        for (View v : all(m))
            if (onScreen(v)) return v;
        throw new IllegalArgumentException("nothing on the screen matches " + what);
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    private List<View> all(Match m) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) all(root, m, found);
        return found;
    }

    private static void all(View v, Match m, List<View> found) {
        if (!v.isShown()) return;
        if (m.test(v)) found.add(v);
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), m, found);
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View pv ? pv : null)
            if (p.isClickable()) return p;
        return v;
    }

    /** The windows of the current activity, the top one first: popups, dialogs and sheets, then its own. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) return roots;
        View decor = current().getWindow().getDecorView();
        Set<IBinder> ours = new HashSet<>();
        ours.add(current().getWindow().getAttributes().token);
        for (View w : WindowManagerGlobal.getInstance().getWindowViews())
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams p && ours.contains(p.token)) {
                ours.add(w.getWindowToken());
                if (w != decor && w.isShown()) roots.add(0, w);
            }
        roots.add(decor);
        return roots;
    }

    private void screen(int n, String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // the frame that lays out the last changes
        List<View> roots = roots();
        View base = roots.get(roots.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) r.getLayoutParams();
            boolean popup = p.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && p.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            canvas.save();
            if (popup) canvas.translate(p.x, p.y);
            else canvas.translate(Math.max(0, (base.getWidth() - r.getWidth()) / 2f), Math.max(0, (base.getHeight() - r.getHeight()) / 2f));
            // a device draws at the frame's time; Robolectric leaves the window's drawing time at 0, before the
            // start of any view animation, which is then drawn at its first value (a fade-in as unseen)
            Object info = ReflectionHelpers.getField(r, "mAttachInfo");
            if (info != null) ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
            r.draw(canvas);
            canvas.restore();
        }
        File png = new File(out, String.format("%02d.png", n));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        report.printf("== %02d %s  [%s]  %s%n", n, step, current().getClass().getName(), png.getPath());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            report.println("  (toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        for (View r : roots) texts(r, report);
        report.flush();
    }

    private static void texts(View v, PrintWriter w) {
        if (!v.isShown()) return;
        if (v instanceof TextView t) {
            String s = t.getText().toString().trim();
            if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "(" + t.getHint() + ")";
            if (!s.isEmpty()) w.println("  " + s.replace('\n', ' '));
        }
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), w);
    }
}
