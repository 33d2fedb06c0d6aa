/*
 * Serializable app init payload: home, video and menu pages, cache and ad prefixes, version and
 * store data, push categories, author banners, supported native styles, settings, a message and
 * sports data.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.misalor.androidsdk.model.init.SporAllSections;

public class SuperContentInit implements Serializable {

    public Menu homePage;
    public Menu videoPage;
    public ArrayList<Menu> menu;
    public String cachePrefix;
    public String adUnitPrefix;
    public String searchApiImagePrefix;
    public String platform;
    public String minimumVersion;
    public String storeUrl;
    public ArrayList<PushCategoryItem> pushCategoryItems;
    public String moreContentTitle;
    public String appName;
    /**
     * Boxed Boolean, so it may be null when the value is absent.
     */
    public Boolean commentEnabled;
    /**
     * Each entry can be turned into an AdFeed through getAsAdFeed.
     */
    public ArrayList<AuthorBanners> authorBanners;
    public ArrayList<NativeStyle> supportedNativeStyles;
    public InitSettings settings;
    public Message message;
    public SporAllSections sporData;

}
