/*
 * Holds the targeting and identity values for one publisher ad request. Callers set the public
 * content fields and keyword. JalrefenAdView and MaInterstitialAdHelper fill in the
 * package-private size, prefix, suffix, combined id and user segments before JalrefenAdHelper
 * builds the request. print logs every value when ad logging is on.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.HConstants;

import java.util.List;

public class PublisherRequestConfigurations {
    static final String KEY_HUR_PASS_ID = "hrp_id";
    static final String KEY_CATEGORY_NAME = "kategori";
    static final String KEY_KEYWORD = "keywords";
    static final String KEY_CONTENT_ID = "contentid";

    static final String VALUE_NOT_FAMILY_SAFE = "notfamilysafe";

    public String keyword = "";

    public String mContentID;
    public String mContentUrl;
    public String mHurPassID;
    public String mCategoryName;
    public boolean mNotFamilySafe = false;

    /**
     * These five fields are written only from inside this package, just before a request is built.
     */
    String adSize;
    String adPrefix;
    String adSuffix;
    String combinedAdId;

    List<String> userSegments;

    void print() {
        if(HConstants.LOGS_ENABLED_FOR_ADS)
            L.wtf("Publisher request configurations:",
                    "ContentID:" + mContentID,
                    "ContentUrl:" + mContentUrl,
                    "AdSize:" + adSize,
                    "AdPrefix:" + adPrefix,
                    "AdSuffix:" + adSuffix,
                    "Keyword:" + keyword,
                    "CombinedAdId:" + combinedAdId,
                    "HurPassID:" + mHurPassID,
                    "CategoryName:" + mCategoryName,
                    "NotFamilySafe:" + mNotFamilySafe,
                    "UserSegmentsList:" + userSegments );
    }
}
