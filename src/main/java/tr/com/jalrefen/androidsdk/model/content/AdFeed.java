/*
 * Ad slot entry in a feed: it holds the raw ad settings and turns adTypeName into an AdType the
 * first time getAdType is called, keeping that result.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.List;

public class AdFeed implements Feed, Serializable {
    public String adUrl;
    public String adTypeName;
    private AdType adType;
    public List<String> nativeStyles;
    public String androidAdUnitPrefix;

    /**
     * Caches the parsed type, so later changes to adTypeName are ignored once adType is set; a
     * null adTypeName fails inside the string switch.
     */
    public AdType getAdType() {
        if (adType == null) {
            adType = AdType.generateInstance(adTypeName);
        }
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }
}
