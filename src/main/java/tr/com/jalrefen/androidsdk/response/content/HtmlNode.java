/*
 * Serializable holder for one content node of a response, mostly plain getters and setters over
 * its fields. Three members add logic. getType turns a missing type into an empty string.
 * getAdFeed builds an AdFeed from the node's ad fields on first use and caches it.
 * replaceUserSegments rewrites the public Android ad-tag URL by putting joined user segments where
 * the placeholder stands. Call order matters for the ad fields: after getAdFeed has cached its
 * AdFeed, later changes to adUnitPath, ixName, androidAdUnitPrefix or nativeStyles no longer reach
 * it, unless setAdFeed(null) clears the cache first.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;

public class HtmlNode implements Serializable {

    private String quotation;
    private String person;
    private String backgroundColor;
    private String id;
    private String androidText;
    private String text,title,description;
    private String type,newsType,theme;
    private Photo image;
    private Photo src;
    private VideoData data;
    private ArrayList<StyleList> styleList;
    private double aspectRatio;
    private int width, height;
    private String ixName;
    private String adUnitPath;
    private String url;
    private String androidAdUnitPrefix;
    private List<String> nativeStyles;
    private AdFeed adFeed;
    private ArrayList<ChildNews> childNodeList;
    private ArrayList<Photo> photos;

    private String sourceUrl;

    /**
     * Public fields, set directly rather than through accessors; replaceUserSegments reads and
     * rewrites only the Android variant.
     */
    public String adTagUnitUrl;
    public String adTagUnitUrlAndroid;

    /**
     * Placeholder text that replaceUserSegments looks for and replaces in adTagUnitUrlAndroid.
     */
    private static final String SEGMENT_REPLACE_MARK = "[segment]";

    private ArrayList<SuggestedRelatedNews> suggestedRelatedNews;
    private ArrayList<FeaturedNews> featuredNews;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getAndroidText() {
        return androidText;
    }

    public void setAndroidText(String androidText) {
        this.androidText = androidText;
    }

    /**
     * Returns "" for both null and empty, so callers can compare or switch on the result without a
     * null check.
     */
    public String getType() {
        if (TextUtils.isEmpty(type))
            return  "";

        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Setting null here makes the next getAdFeed call rebuild the AdFeed from the current ad
     * fields.
     */
    public void setAdFeed(AdFeed adFeed) {
        this.adFeed = adFeed;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Photo getImage() {
        return image;
    }

    public void setImage(Photo image) {
        this.image = image;
    }

    public Photo getSrc() {
        return src;
    }

    public void setSrc(Photo src) {
        this.src = src;
    }

    public ArrayList<StyleList> getStyleList() {
        return styleList;
    }

    public void setStyleList(ArrayList<StyleList> styleList) {
        this.styleList = styleList;
    }

    public VideoData getData() {
        return data;
    }

    public void setData(VideoData data) {
        this.data = data;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public void setandroidAdUnitPrefix(String androidAdUnitPrefix) {
        this.androidAdUnitPrefix = androidAdUnitPrefix;
    }
    public String getandroidAdUnitPrefix()
    {
        return androidAdUnitPrefix;
    }

    public List<String> getNativeStyles() {
        return nativeStyles;
    }

    public void setNativeStyles(List<String> nativeStyles) {
        this.nativeStyles = nativeStyles;
    }

    /**
     * Built lazily: on the first call the AdFeed copies adUnitPath into adUrl, ixName into
     * adTypeName, and the prefix and style list. The result is kept, so later calls return the
     * same instance even if those fields have changed since.
     */
    public AdFeed getAdFeed() {
        if (adFeed == null)
        {
            adFeed = new AdFeed();
            adFeed.adUrl = adUnitPath;
            adFeed.adTypeName = ixName;
            adFeed.androidAdUnitPrefix = androidAdUnitPrefix;
            adFeed.nativeStyles = nativeStyles;
        }

        return adFeed;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public ArrayList<ChildNews> getChildNodeList() {
        return childNodeList;
    }

    public void setChildNodeList(ArrayList<ChildNews> childNodeList) {
        this.childNodeList = childNodeList;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    /**
     * Leaves the URL unchanged when the list is null or empty, when the URL is empty, or when it
     * has no placeholder.
     */
    public void replaceUserSegments(List<String> argumentList) {
        if (argumentList == null || argumentList.isEmpty() || TextUtils.isEmpty(adTagUnitUrlAndroid) || (!adTagUnitUrlAndroid.contains(SEGMENT_REPLACE_MARK) && !adTagUnitUrlAndroid.contains(SEGMENT_REPLACE_MARK)))
            return;

        String joinedSegments = "";
        // Skips null and empty entries, since TextUtils.isEmpty is true for both. Each remaining
        // entry after the first is preceded by "%2C", the percent-encoded comma. Example: ["a",
        // "", "b"] gives "a%2Cb".
        for (String argument : argumentList) {
            if (TextUtils.isEmpty(argument))
                continue;

            if (TextUtils.isEmpty(joinedSegments)) {
                joinedSegments = joinedSegments + argument;
                continue;
            }

            joinedSegments = joinedSegments + "%2C" + argument;
        }

        // A list made only of empty entries yields an empty join; returning here keeps the
        // placeholder in place instead of erasing it.
        if (joinedSegments.isEmpty())
            return;

        // String.replace swaps every occurrence, so "x=[segment]&y=[segment]" with ["a"] becomes
        // "x=a&y=a".
        if (adTagUnitUrlAndroid != null)
            adTagUnitUrlAndroid = adTagUnitUrlAndroid.replace(SEGMENT_REPLACE_MARK, joinedSegments);

    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ArrayList<SuggestedRelatedNews> getSuggestedRelatedNews() {
        return suggestedRelatedNews;
    }

    public void setSuggestedRelatedNews(ArrayList<SuggestedRelatedNews> suggestedRelatedNews) {
        this.suggestedRelatedNews = suggestedRelatedNews;
    }

    public ArrayList<FeaturedNews> getFeaturedNews() {
        return featuredNews;
    }

    public void setFeaturedNews(ArrayList<FeaturedNews> featuredNews) {
        this.featuredNews = featuredNews;
    }
}
