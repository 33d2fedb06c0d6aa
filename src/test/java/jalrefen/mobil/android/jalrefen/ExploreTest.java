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

    static void dump(android.view.View v, String ind, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        String id = ""; try { id = v.getId() != -1 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        String txt = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        sb.append(ind).append(v.getClass().getSimpleName()).append(' ').append(id).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(txt).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ", sb);
    }

    @Test
    public void explore() throws Exception {
        LocalServer server = OldApp.server();
        MainActivity a = OldApp.start();
        androidx.recyclerview.widget.RecyclerView rv = OldApp.view(a, "category_vertical_item_recycler");
        step(a, "openFeedItem", () -> { rv.findViewHolderForAdapterPosition(1).itemView.performClick(); });
        step(a, "wait", () -> {});
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", sb);
        System.out.println("DUMP\n" + sb);
        server.stop();
    }
}
