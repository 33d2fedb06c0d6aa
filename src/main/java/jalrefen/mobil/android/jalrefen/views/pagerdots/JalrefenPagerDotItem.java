package jalrefen.mobil.android.jalrefen.views.pagerdots;

/**
 * One page of JalrefenPagerDots: its position, the label it shows when selected, and whether it is
 * a content page (an ad page is not).
 */
public class JalrefenPagerDotItem {

    public final int position;
    public final String label;
    public final boolean isContent;

    public JalrefenPagerDotItem(int position, String label, boolean isContent) {
        this.position = position;
        this.label = label;
        this.isContent = isContent;
    }
}
