// Stand-in for the maker's own ad SDK's ad view (private, not served). An ad stand-in: it keeps the creative it is
// given for each ad format and shows nothing; the action listener is never called.
package mobil.hurriyet.adsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mobil.hurriyet.adsdk.interfaces.DfpActionListener;

public class DfpView extends RelativeLayout {
    private String format;
    private List<Object> creative = Collections.emptyList();
    private DfpActionListener actionListener;

    public DfpView(Context context) {
        super(context);
    }

    public DfpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DfpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void keep(String format, DfpActionListener listener, Object... creative) {
        this.format = format;
        this.creative = Arrays.asList(creative);
        this.actionListener = listener;
    }

    public void initSidePush(String bannerUrl, String openActionUrl, String closeActionUrl, int percentage, DfpActionListener listener) {
        keep("sidePush", listener, bannerUrl, openActionUrl, closeActionUrl, percentage);
    }

    public void initSuperSlide(String bannerUrl, String actionUrl, DfpActionListener listener) {
        keep("superSlide", listener, bannerUrl, actionUrl);
    }

    public void initParallax(String creativeSource, DfpActionListener listener, RecyclerView recyclerView) {
        keep("parallax", listener, creativeSource, recyclerView);
    }

    public void initAdvertorial(View advertorialView, DfpActionListener listener) {
        keep("advertorial", listener, advertorialView);
    }

    public void initTakeOver(String bannerUrl, String panelUrl, DfpActionListener listener) {
        keep("takeOver", listener, bannerUrl, panelUrl);
    }

    /** The ad format last set up, or null. */
    public String getFormat() {
        return format;
    }

    /** The creative values given for that format. */
    public List<Object> getCreative() {
        return creative;
    }
}
