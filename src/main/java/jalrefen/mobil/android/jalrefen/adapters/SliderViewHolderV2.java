/*
 * Shows a SliderFeedV2 as a swipeable ViewPager with a page indicator, using
 * CategorySliderPagerAdapterV2 for the pages. setData removes ad items, sizes the pager and
 * restores the page remembered by the main activity. It attaches the page-change listener last.
 * Each later page change logs a left or right swipe event and stores the new index on the main
 * activity, so rebinding the row returns to the same page. Direction and label both depend on
 * selectedPage holding the page shown before the change.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prisator.ui.pageindicator.CorePageIndicator;
import com.prisator.utils.helpers.AppHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV2;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class SliderViewHolderV2 extends RecyclerView.ViewHolder {

    private final JalrefenPageController pageController;
    private final CorePageIndicator coreIndicator;
    private final ViewPager viewPager;
    private final DataLayer dataLayer;

    private CategorySliderPagerAdapterV2 adapter;

    private final int sliderWidth;
    private final int sliderHeight;

    /**
     * Index of the page shown before the latest change. It gives the swipe direction and the event
     * label.
     */
    private int selectedPage;
    /**
     * Only ever cleared in this class. While true, a page change is not logged.
     */
    private boolean changedByClick;

    private final ViewPager.OnPageChangeListener pageChangedListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // The label describes the page being left. Moving from page 4 back to page 1 gives "4
            // | " plus page 4's title, or "4 | " alone if no content comes back.
            Content content = adapter.getItemDataAt(selectedPage, true);
            String eventLabel = selectedPage + " | " + ((content != null) ? content.title : "");

            // A larger new index logs a right swipe. The same or a smaller index logs a left
            // swipe.
            if (selectedPage < i) {
                if (!changedByClick) {
                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_swipe_right), eventLabel, dataLayer.trackingUrl, true);
                    }
                }
            } else {
                if (!changedByClick) {
                    if (dataLayer != null) {
                        JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_swipe_left), eventLabel, dataLayer.trackingUrl, true);
                    }
                }
            }

            selectedPage = i;
            changedByClick = false;

            // No position is stored when there is no main activity; selectedPage has already moved
            // on.
            if (HApp.getMainActivity() == null) return;

            pageController.getMainActivity().setSliderPosition(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public SliderViewHolderV2(View itemView, DataLayer dataLayer, JalrefenPageController pageController) {
        super(itemView);

        this.dataLayer = dataLayer;
        this.pageController = pageController;
        coreIndicator = itemView.findViewById(R.id.category_item_slider_indicator);
        viewPager = itemView.findViewById(R.id.category_item_slider_pager);

        // Width is the screen width minus 20 dp. Height is a 16:9 picture area plus the
        // description strip. With a width of 700: 700 / 16 = 43 (integer division), then 43 * 9 =
        // 387, plus the description height.
        sliderWidth = AppHelpers.getScreenWidth() - JalrefenHelper.dpToPx(20);
        sliderHeight = (sliderWidth / 16 * 9) + HApp.getDimenWithID(R.dimen.category_item_slider_description_height);
    }

    public void setData(Feed item) {
        if (viewPager != null && coreIndicator != null) {
            if (item != null && item instanceof SliderFeedV2) {
                if (viewPager != null) {
                    // Detaching the old listener first keeps the adapter swap and the position
                    // restore from producing swipe events.
                    viewPager.clearOnPageChangeListeners();
                }

                ArrayList<Content> temp = ((SliderFeedV2) item).data;

                ArrayList<Content> data = new ArrayList<>();

                // The displayed list has no AD_NEWS items, while the full list temp is passed to
                // the adapter alongside it.
                for (Content model : temp) {
                    if (model.type != ContentType.AD_NEWS) {
                        data.add(model);
                    }
                }

                // The pager must sit in a RelativeLayout; any other parent makes this cast throw.
                RelativeLayout.LayoutParams layoutParamsViewpager = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParamsViewpager.width = sliderWidth;
                layoutParamsViewpager.height = sliderHeight;
                viewPager.setLayoutParams(layoutParamsViewpager);

                adapter = new CategorySliderPagerAdapterV2(viewPager, pageController, data, temp, dataLayer);
                viewPager.setAdapter(adapter);

                coreIndicator.setVisibility(View.VISIBLE);
                coreIndicator.setViewPager(viewPager);

                MainActivity mainActivity = HApp.getMainActivity();

                // Without a main activity, the pager stays on its first page with no listener
                // attached, so swipes go unlogged and unsaved.
                if (mainActivity == null) return;

                // Seeding selectedPage and restoring the page before attaching the listener makes
                // the restore silent. The first real swipe is then measured from the restored
                // page.
                selectedPage = mainActivity.getSliderPosition();
                viewPager.setCurrentItem(mainActivity.getSliderPosition());
                viewPager.addOnPageChangeListener(pageChangedListener);
            }
        }
    }
}
