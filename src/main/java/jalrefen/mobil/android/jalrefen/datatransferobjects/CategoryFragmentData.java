/*
 * Carries a selected menu entry and a home-page flag to a category screen, plus the analytics
 * values used to report the visit. setAnalyticsEvent must be called before sendEvent for anything
 * to be sent, because sendEvent does nothing while category, action and label are all empty.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import android.text.TextUtils;

import com.prisator.utils.helpers.DataTransferObject;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;

public class CategoryFragmentData extends DataTransferObject {

    public Menu selectedItem;
    public boolean isHome;

    /**
     * Used only in the JalrefenAnalytics call; the dataLayer passed to sendEvent, which can be a
     * different object, supplies the category path and the Insider values instead.
     */
    private DataLayer dataLayer;
    private String eventCategory;
    private String eventAction;
    private String eventLabel;
    private String screenNameOrTrackingUrl;

    public CategoryFragmentData(final Menu selectedItem, final boolean isHome) {
        this.selectedItem = selectedItem;
        this.isHome = isHome;
    }

    public void setAnalyticsEvent(final DataLayer dataLayer,
                                  final String eventCategory,
                                  final String eventAction,
                                  final String eventLabel,
                                  final String screenNameOrTrackingUrl) {
        this.dataLayer = dataLayer;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
        this.eventLabel = eventLabel;
        this.screenNameOrTrackingUrl = screenNameOrTrackingUrl;
    }

    /**
     * The category path is built from the parameter, not the stored field: for example cd_hcat1
     * "news", cd_hcat2 empty, cd_hcat3 "sport" and cd_hcat4 null give "news-sport". When all four
     * are empty, or the parameter is null, the path falls back to eventLabel.
     */
    public void sendEvent(DataLayer dataLayer) { if (!TextUtils.isEmpty(this.eventCategory) || !TextUtils.isEmpty(this.eventAction) || !TextUtils.isEmpty(this.eventLabel)) {

        String hCategory = "";
        if (dataLayer != null) {
            String[] hCategories = {dataLayer.cd_hcat1, dataLayer.cd_hcat2, dataLayer.cd_hcat3, dataLayer.cd_hcat4};
            for (String category : hCategories) {
                if (!TextUtils.isEmpty(category)) {
                    // A dash is added only between non-empty parts, so skipped levels leave no
                    // doubled or trailing dash.
                    if (hCategory.length() > 0)
                        hCategory += "-";
                    hCategory += category;
                }
            }
        }
        if (TextUtils.isEmpty(hCategory))
            hCategory = eventLabel;

        JalrefenAnalytics.logEvent(this.dataLayer, this.eventCategory, this.eventAction, hCategory, this.screenNameOrTrackingUrl, true);

        // A null dataLayer sends empty strings for subject_name and content_type; the event is
        // still tagged.
        Insider.Instance.tagEvent("category_visited")
                .addParameterWithString("category_name", eventLabel)
                .addParameterWithString("subject_name", dataLayer != null ? dataLayer.cd_htitle : "")
                .addParameterWithString("content_type", dataLayer != null ? dataLayer.cd_hpagetype : "")
                .build();

        // Overwrites the user attribute with eventLabel on every send, even when eventLabel is
        // empty.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_news_category", this.eventLabel);
    }
 }
}
