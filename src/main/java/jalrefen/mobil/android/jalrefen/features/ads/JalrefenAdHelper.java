/*
 * Builds an ad request from a PublisherRequestConfigurations. The config's fields are normalized
 * in place, then turned into custom targeting, a content URL, keywords and an optional device
 * location; config.print() runs last, just before build. Because the config is mutated, the caller
 * sees the normalized values afterwards.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import android.location.Location;
import android.text.TextUtils;

import com.prisator.CoreApp;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenLocationHelper;

import java.util.ArrayList;
import java.util.List;

public class JalrefenAdHelper {
    public static PublisherAdRequest getPublisherAdRequest(PublisherRequestConfigurations config) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        // Test devices are added only when CoreApp.isDevEnabled() and the ads development flag are
        // both true.
        if (CoreApp.isDevEnabled() && HConstants.IS_ADS_DEVELOPMENT_MODE_ENABLED) {
            builder.addTestDevice("3C65424F0C8D28235B67F33437064F3B");
            builder.addTestDevice("C762F951933B711373864B5F49EA0B2F");
            builder.addTestDevice("EF67D1333210AE0620F6C8B50DF7102E");
            builder.addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435");
        }

        // A null config yields a request carrying nothing beyond those test devices.
        if (config == null) {
            return builder.build();
        }

        // "0" is treated as no id, so no hrp_id targeting is sent for it.
        if (config.mHurPassID.equals("0")) {
            config.mHurPassID = "";
        }

        // An empty content id becomes "1", so contentid targeting is sent for every non-null
        // config.
        if (TextUtils.isEmpty(config.mContentID)) {
            config.mContentID = "1";
        }

        // Example: "Spor" becomes "hr_spor"; "HR_Spor" lowercases to "hr_spor" and is not prefixed
        // again.
        if (!TextUtils.isEmpty(config.mCategoryName)) {
            config.mCategoryName = config.mCategoryName.toLowerCase();
            if (!config.mCategoryName.startsWith(PREFIX_CATEGORY)) {
                config.mCategoryName = PREFIX_CATEGORY + config.mCategoryName;
            }
        }

        // A URL with neither scheme gets PREFIX_CONTENT_URL in front, so a path such as "/a/b"
        // becomes absolute on that host; the check uses contains, so a scheme anywhere in the
        // string counts.
        if (!TextUtils.isEmpty(config.mContentUrl)
                && !config.mContentUrl.contains("http://")
                && !config.mContentUrl.contains("https://")) {
            config.mContentUrl = PREFIX_CONTENT_URL + config.mContentUrl;
        }

        if (!TextUtils.isEmpty(config.mHurPassID)) {
            builder.addCustomTargeting("hrp_id", config.mHurPassID);
        }
        if (!TextUtils.isEmpty(config.mCategoryName)) {
            builder.addCustomTargeting("kategori", config.mCategoryName);
        }
        if (!TextUtils.isEmpty(config.mContentID)) {
            builder.addCustomTargeting("contentid", config.mContentID);
        }

        if (!TextUtils.isEmpty(config.mContentUrl)) {
            builder.setContentUrl(config.mContentUrl);
        }

        // userSegments is sent under a key read from string resources, with no empty check.
        builder.addCustomTargeting(HApp.getStrWithID(R.string.key_dfp_user_segment), config.userSegments);

        ArrayList<String> keywordList = new ArrayList<>();
        addKeywords(keywordList, config);
        builder.addCustomTargeting("keywords", keywordList);

        // Location is added only when both the helper instance and a location exist.
        JalrefenLocationHelper helper = JalrefenLocationHelper.getInstance();
        if (helper != null) {
            Location location = helper.getLocation();
            if (location != null) {
                builder.setLocation(location);
            }
        }
        config.print();
        return builder.build();
    }

    /**
     * Each keyword goes into keywordList and is also appended to config.keyword after a " - "
     * separator, so reusing one config across calls keeps lengthening that string. Page depth is
     * padded to two digits: 7 gives "pagedepth_07", 12 gives "pagedepth_12".
     */
    private static void addKeywords(List<String> keywordList, PublisherRequestConfigurations config) {
        int totalPvCount = MaInterstitialAdHelper.getTotalPvCount();
        String pvCountKeyword;
        if (totalPvCount < 10) {
            pvCountKeyword = "pagedepth_0" + totalPvCount;
        } else {
            pvCountKeyword = "pagedepth_" + totalPvCount;
        }
        keywordList.add(pvCountKeyword);
        config.keyword += " - " + pvCountKeyword;
        if (config.mNotFamilySafe) {
            keywordList.add("notfamilysafe");
            config.keyword += " - notfamilysafe";
        }

        // Fixed keywords sent with every request when dev mode is on
        if (CoreApp.isDevEnabled()) {
            // Unlike the test devices, these keywords depend on CoreApp.isDevEnabled() alone.
            keywordList.add("test");
            config.keyword += " - test";
            keywordList.add("test2");
            config.keyword += " - test2";
            keywordList.add("testuser");
            config.keyword += " - testuser";
        }
    }

    private static final String PREFIX_CATEGORY = "hr_";
    private static final String PREFIX_CONTENT_URL = "http://mobil.jalrefen.com.tr";
}
