/*
 * Describes one author banner from the init settings and converts it into the AdFeed form used
 * elsewhere for ads.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;

public class AuthorBanners implements Serializable {

    public String name;
    public String bannerId;
    public String androidAdUnitPrefix;
    public List<String> nativeStyles;

    /**
     * Builds a new AdFeed on each call: name becomes adTypeName and bannerId becomes adUrl; the
     * nativeStyles list is passed by reference, not copied.
     */
    public AdFeed getAsAdFeed() {
        AdFeed adFeed = new AdFeed();
        adFeed.adTypeName = name;
        adFeed.adUrl = bannerId;
        adFeed.androidAdUnitPrefix = androidAdUnitPrefix;
        adFeed.nativeStyles = nativeStyles;
        return adFeed;
    }

}
