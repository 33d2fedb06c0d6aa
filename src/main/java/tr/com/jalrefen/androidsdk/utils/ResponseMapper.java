/*
 * Turns the server's list of page controls into the ordered list of feed items that the screen
 * renders, choosing a mapping by each control's ixName string. mapFeed walks the controls in input
 * order and emits zero, one or several Feed items per control. It calls mapContent wherever a
 * control carries article-like content views, and drops any view that mapContent rejects. A
 * running cursor keeps the index of the current control so that one case can look at the control
 * after it. Both methods write some fields back onto the input views, so callers see those changes
 * after mapping.
 */
package tr.com.jalrefen.androidsdk.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.AppAuthorFeed;
import tr.com.jalrefen.androidsdk.model.content.AstrologyWidget;
import tr.com.jalrefen.androidsdk.model.content.CardsFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeedType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.IFrameFeed;
import tr.com.jalrefen.androidsdk.model.content.MiniSliderFeed;
import tr.com.jalrefen.androidsdk.model.content.NewsModule;
import tr.com.jalrefen.androidsdk.model.content.SliderCategoryFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV2;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV3;
import tr.com.jalrefen.androidsdk.model.content.SportAuthorsFeed;
import tr.com.jalrefen.androidsdk.model.content.SportDailyMatchFeed;
import tr.com.jalrefen.androidsdk.model.content.SportLiveScoreFeed;
import tr.com.jalrefen.androidsdk.model.content.SportSummaryFeed;
import tr.com.jalrefen.androidsdk.model.content.TaboolaAdFeed;
import tr.com.jalrefen.androidsdk.model.content.TitleSwitchControlFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoDetailPageMainFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoPlayListRowFeed;
import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.EconomyObjects;
import tr.com.jalrefen.androidsdk.response.content.FeedControl;
import tr.com.jalrefen.androidsdk.response.content.LeagueSelectorFeed;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsCardFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsHeaderFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsVideoFeed;
import tr.com.jalrefen.androidsdk.response.content.TitleFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;

/**
 * Stateless holder of static mapping methods; nothing is cached between calls, so the same input
 * always yields a freshly built output list.
 */
public class ResponseMapper {

    /**
     * Control'leri alanlara göre mapliyoruz,
     * hatalı dönen dataların burada eklenmemesine, olabildiğince döndürülmesine dikkat edilmeli.
     */
    public static ArrayList<Feed> mapFeed(ArrayList<FeedControl> contents) {
        // A null input list gives null rather than an empty list, so callers must check for it; an
        // empty input list gives an empty result.
        if (contents == null) return null;

        // Items are appended in the order the controls arrive, and one control may add several
        // items (header, cards, footer), so output positions do not match input positions.
        ArrayList<Feed> feedList = new ArrayList<>();
        // The cursor must always equal the index of the current control in contents. The skip path
        // and the shared increment after the switch both advance it, and the video-detail case
        // relies on it to read contents.get(cursor+1).
        int cursor=0;
        for (FeedControl content : contents) {
            // A null control or one without an ixName adds nothing, but the cursor is still
            // advanced so the index stays aligned with the loop.
            if (content == null || content.ixName == null) { cursor++; continue; }

            // Matching is exact and case-sensitive on the ixName string; a name with no case here
            // adds nothing and simply reaches the cursor increment below.
            switch (content.ixName) {
                case "Astroloji Widget - APP":
                    AstrologyWidget widget = new AstrologyWidget();
                    widget.ixName = content.ixName;
                    widget.name = content.name;
                    feedList.add(widget);
                case "AppGADAdSizeMediumRectangle":
                case "AppGADAdSizeBanner":
                case "AppDFPAdvertorial":
                case "AppGADInterstitial":
                    // An ad item is emitted only when the control carries an ad unit path. The
                    // ixName goes into adTypeName so the renderer can tell a banner from a
                    // rectangle, advertorial or interstitial.
                    if (content.adUnitPath != null) {
                        AdFeed adFeed = new AdFeed();
                        adFeed.adTypeName = content.ixName;
                        adFeed.adUrl = content.adUnitPath;
                        adFeed.androidAdUnitPrefix = content.androidAdUnitPrefix;
                        adFeed.nativeStyles = content.nativeStyles;
                        feedList.add(adFeed);
                    }
                    break;
                case "AppMansetSlider":
                    // Each view goes through mapContent, and views it rejects are dropped. For
                    // example, three views where one has a null contentType give a two-item
                    // slider; if none survive, no slider is added at all.
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> sliderItems = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) sliderItems.add(mappedContent);
                        }
                        if (sliderItems.size() > 0) feedList.add(new SliderFeed(sliderItems));
                    }
                    break;
                case "AppCategoryMansetSlider":
                    // Same filtering as the main slider, but the surviving items go into a
                    // category slider instead.
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> sliderItems = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) sliderItems.add(mappedContent);
                        }
                        if (sliderItems.size() > 0) feedList.add(new SliderCategoryFeed(sliderItems));
                    }
                    break;
                case "AppFeedNews":
                case "AppAdvertorialNews":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        // Only the first content view is used and any others are ignored. It must
                        // be non-null with a contentType, otherwise the control adds nothing.
                        if (content.contentViews.get(0) != null && content.contentViews.get(0).contentType != null) {
                            Content mapContent = mapContent(content.contentViews.get(0));
                            if (mapContent != null) {
                                ContentFeed newsContent = new ContentFeed();
                                newsContent.content = mapContent;
                                // cardType and properties come from the control, not the view, so
                                // the same article can be drawn differently depending on which
                                // control carries it.
                                newsContent.content.cardType = content.cardType;
                                newsContent.content.properties = content.properties;
                                feedList.add(newsContent);
                            }
                        }
                    }
                    break;
                case "AppRamadanControl":
                case "AppCreditControl":
                case "AppWeatherControl":
                    // These bubbles carry no data from the control; their kind comes only from the
                    // ixName through generateInstance.
                    CategoryBubbleFeed cbTip = new CategoryBubbleFeed();
                    cbTip.type = CategoryBubbleFeedType.generateInstance(content.ixName);
                    feedList.add(cbTip);
                    break;
                case "AppCategoryRedirect":
                case "AppLocationControl":
                    // A redirect or location bubble without a title is dropped entirely. Null and
                    // empty strings are both treated as missing.
                    if (TextUtils.isEmpty(content.title)) break;
                    CategoryBubbleFeed cbLocation = new CategoryBubbleFeed();
                    cbLocation.type = CategoryBubbleFeedType.generateInstance(content.ixName);
                    cbLocation.title = content.title;
                    cbLocation.subtitle = content.subtitle;
                    cbLocation.url = content.url;
                    cbLocation.showToolTip = content.showToolTip;
                    cbLocation.toolTipText = content.toolTipText;
                    feedList.add(cbLocation);
                    break;
                case "AppTaboolaControl":
                    // The Taboola item is always added, with no field checks; its ad type is fixed
                    // and its settings are passed on through the control's properties.
                    TaboolaAdFeed taboolaAdFeed = new TaboolaAdFeed();
                    taboolaAdFeed.ixName = content.ixName;
                    taboolaAdFeed.name = content.name;
                    taboolaAdFeed.adType = AdType.TABOOLAADS;
                    taboolaAdFeed.properties = content.properties;
                    feedList.add(taboolaAdFeed);
                    break;
                case "AppIframeControl":
                    // The iframe is skipped when src is null or empty; width and height are copied
                    // as given, even if absent.
                    if (TextUtils.isEmpty(content.src)) break;
                    IFrameFeed iframe = new IFrameFeed();
                    iframe.setSrc(content.src);
                    iframe.setWidht(content.width);
                    iframe.setHeight(content.heigth);
                    feedList.add(iframe);
                    break;
                case "AppLiveScoreControl":
                    // The sport widgets get only the ixName and presumably load their own data
                    // elsewhere; no control fields are validated here.
                    feedList.add(new SportLiveScoreFeed(content.ixName));
                    break;
                case "AppSummaryControl":
                    feedList.add(new SportSummaryFeed(content.ixName));
                    break;
                case "AppMansetSlider_V2":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> sliderItems = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) sliderItems.add(mappedContent);
                        }
                        if (sliderItems.size() > 0) feedList.add(new SliderFeedV2(sliderItems));
                    }
                    break;
                case "AppTitleSwitchControl":
                    // The whole control object is handed to the feed's constructor, so any field
                    // checks happen there rather than in this method.
                    feedList.add(new TitleSwitchControlFeed(content));
                    break;
                case "AppRow":
                    feedList.add(new TitleFeed(content));
                    break;
                case "AppDailyMatchControl":
                    feedList.add(new SportDailyMatchFeed(content.ixName));
                    break;
                case "MobileDailyNewsCard":
                    // Cards are built from the views that mapContent accepts, and a card group is
                    // added only if at least one survives. A missing title becomes an empty
                    // string.
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> providedContent = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) providedContent.add(mappedContent);
                        }
                        if (providedContent.size() > 0) {
                            CardsFeed cardsFeed = new CardsFeed();
                            cardsFeed.setTitle(content.title == null ? "" : content.title);
                            cardsFeed.setContents(providedContent);
                            feedList.add(cardsFeed);
                        }
                    }
                    break;
                case "AppNewsModule":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        // Unlike the sliders, the news module is added whenever the control has
                        // views, even if every view is rejected. In that case its data field is
                        // simply left unset rather than set to an empty list.
                        NewsModule data = new NewsModule();

                        ArrayList<Content> providedContent = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) providedContent.add(mappedContent);
                        }
                        if (providedContent.size() > 0) data.data = providedContent;

                        ArrayList<ContentProperty> contentProperties = new ArrayList<>();
                        // A null properties list is treated as empty, and null entries are
                        // filtered out. contentProperty is assigned only when at least one
                        // property remains.
                        for (ContentProperty mappedProperty : content.properties == null ? new ArrayList<ContentProperty>() : content.properties) {
                            if (mappedProperty != null) contentProperties.add(mappedProperty);
                        }
                        if (contentProperties.size() > 0) data.contentProperty = contentProperties;

                        feedList.add(data);
                    }
                    break;
                case "AppRedirectControl":
                    // A redirect needs a non-empty WidgetLink. The sport-arena variant also needs
                    // a non-empty WidgetImage. For example, an arena widget with a link but no
                    // image is dropped, while a plain redirect with a link and no image is kept.
                    boolean isActiveSportArena = content.isPropertyValueSelected("WidgetType", "AppRedirectSporArenaControl");
                    String redirectUrl = content.getPropertyValue("WidgetLink");
                    String imgUrl = content.getPropertyValue("WidgetImage");
                    if (!TextUtils.isEmpty(redirectUrl) &&
                            (!isActiveSportArena || !TextUtils.isEmpty(imgUrl))) {
                        feedList.add(new RedirectFeed(isActiveSportArena, redirectUrl, imgUrl));
                    }
                    break;
                case "AppWrapperControl":
                    // The wrapper is always added, even when it ends up with no child items, and
                    // its children are appended to its own control list rather than to feedList.
                    SportAuthorsFeed feed = new SportAuthorsFeed(content.ixName, content.name, content.properties, content.adUnitPath);

                    // Nested controls are read from controls, not contentViews. Null children and
                    // children without an ixName are skipped, and unknown child names add nothing.
                    for (ContentView view : content.controls == null ? new ArrayList<ContentView>() : content.controls) {
                        if (view == null || view.ixName == null) continue;
                        switch (view.ixName) {
                            case "AppAuthorFeed":
                            case "AppSporAuthorFeed":
                            case "AppFansAuthorFeed":
                                if (view.getContentViews() != null) {
                                    for (ContentView contentView : view.getContentViews()) {
                                        // Each author view gets its parent's ixName written onto
                                        // it. This changes the input object, so every author row
                                        // records which of the three author feeds it came from.
                                        contentView.ixName = view.ixName;
                                        AppAuthorFeed authorFeed = new AppAuthorFeed();
                                        authorFeed.contentView = contentView;
                                        feed.getControls().add(authorFeed);
                                    }
                                }
                                break;
                            case "AppGADAdSizeMediumRectangle":
                            case "AppGADAdSizeBanner":
                                // Nested ads are added without the adUnitPath check used for
                                // top-level ads, so adUrl may be null here.
                                AdFeed adFeed = new AdFeed();
                                adFeed.adTypeName = view.ixName;
                                adFeed.adUrl = view.adUnitPath;
                                adFeed.nativeStyles = view.nativeStyles;
                                adFeed.androidAdUnitPrefix = view.androidAdUnitPrefix;
                                feed.getControls().add(adFeed);
                                break;
                        }
                    }
                    feedList.add(feed);

                    break;
                case "AppVideoPlayList":
                    if (content.contentViews != null && !content.contentViews.isEmpty()) {
                        for (ContentView contentView : content.contentViews) {
                            // Each view in the playlist becomes its own row item; the views are
                            // passed through as they are, without mapContent.
                            feedList.add(new VideoPlayListRowFeed(contentView));
                        }
                    }
                    break;

                case "AppNewsDetailVideoControl":
                    String headerName = null;

                    // The video section appears only when DisplayStatus is selected as True and
                    // the first content has a spot node with a non-empty source URL. The header is
                    // added only if the Title property is also non-empty.
                    if (content.isPropertyValueSelected("DisplayStatus", "True")) {
                        if (content.getFirstContent() != null && content.getFirstContent().spotNode != null &&
                                !TextUtils.isEmpty(content.getFirstContent().spotNode.sourceUrl)) {

                            headerName = content.getPropertyValue("Title");
                            if (!TextUtils.isEmpty(headerName)) {
                                feedList.add(new RelatedNewsHeaderFeed(headerName));
                            }

                            feedList.add(new RelatedNewsVideoFeed(content.getFirstContent()));
                        }
                    }
                    // A footer is added unless the next control lists the related news itself
                    if (contents.size() > (cursor+1)) {
                        // No footer is added when this control is last in the list. For example,
                        // with four controls and the cursor at 3, 4 > 4 fails. A null next control
                        // counts as "not the feed control", so the footer is added, with an empty
                        // URL.
                        boolean shouldAddFooter = contents.get(cursor+1) == null || !"AppNewsDetailFeedControl".equals(contents.get(cursor+1).ixName);
                        if(shouldAddFooter)feedList.add(new RelatedNewsFooterFeed(content, ""));
                    }

                    break;
                case "AppNewsDetailFeedControl":
                    // The header, each card and the footer are added to feedList one by one, and
                    // the RelatedNewsFeed that groups them is appended last. Both the separate
                    // items and the aggregate therefore end up in the output.
                    RelatedNewsFeed relatedNewsFeed = new RelatedNewsFeed();
                    relatedNewsFeed.cards = new ArrayList<>();
                    if (content.isPropertyValueSelected("ShowTitle", "True")) {
                        // The header and the aggregate title both read OutputTitle, so they always
                        // show the same text.
                        RelatedNewsHeaderFeed relatedNewsHeaderFeed = new RelatedNewsHeaderFeed(content.getPropertyValue("OutputTitle"));
                        feedList.add(relatedNewsHeaderFeed);
                        relatedNewsFeed.title = content.getPropertyValue("OutputTitle");
                    }

                    if (content.contentViews != null) {
                        String attr = content.getPropertyValue("OpenContentCount");
                        int addedCardCount = 0;
                        // The number of cards comes from OpenContentCount when it is a non-empty
                        // string of digits, otherwise it is 5. For example, "3" gives up to three
                        // cards, "0" gives none, and "abc", "-1" or "" give five, since isNumeric
                        // accepts digits only.
                        int limit = !TextUtils.isEmpty(attr) && StringUtils.isNumeric(attr) ? Integer.valueOf(attr) : 5;
                        for (ContentView contentView : content.contentViews) {
                            // The limit check comes before the null check, so null views are
                            // skipped without counting. With a limit of 2 and views [a, null, b,
                            // c], the cards become a and b.
                            if (addedCardCount >= limit) break;
                            if (contentView == null) continue;
                            RelatedNewsCardFeed card = new RelatedNewsCardFeed(contentView);
                            relatedNewsFeed.cards.add(card);
                            feedList.add(card);
                            addedCardCount++;
                        }
                    }
                    // The footer carries the show-all URL only when IsShowAllContentField is
                    // selected as True. Otherwise allNewsUrl stays unset on the aggregate.
                    if (content.isPropertyValueSelected("IsShowAllContentField", "True")) {
                        String showAllUrl = content.getPropertyValue("ShowAllContentRedirectUrl");
                        RelatedNewsFooterFeed relatedNewsFooterFeed = new RelatedNewsFooterFeed(content, showAllUrl);
                        relatedNewsFeed.allNewsUrl = showAllUrl;
                        feedList.add(relatedNewsFooterFeed);
                    }
                    feedList.add(relatedNewsFeed);
                    break;
                case "AppMenuControl":
                    if (content.controls != null && !content.controls.isEmpty()) {
                        // The full nested control list is handed to the league selector, which is
                        // added only when that list is non-empty.
                        LeagueSelectorFeed leagueSelectorFeed = new LeagueSelectorFeed(content.controls);
                        feedList.add(leagueSelectorFeed);
                    }
                    break;
                case "AppEconomyControl":
                    // Control özelliğine göre birden çok widget için tek bir data dönecek
                    if (content.data != null && content.data.size() > 0 && content.data.get(0) != null) {
                        EconomyData economyData = new EconomyData();
                        // The economy type is taken from the name of the first property only. If
                        // that chain has any null link, the type is left unset and the data is
                        // still added.
                        if (content.properties != null && content.properties.size() > 0 && content.properties.get(0) != null &&
                                content.properties.get(0).property != null && content.properties.get(0).property.name != null) {
                            economyData.setType(content.properties.get(0).property.name);
                        }
                        for(EconomyObjects obj: content.data){
                            economyData.getEconomyObjects().add(obj);
                        }
                        feedList.add(economyData);
                    }
                    break;

                case "AppManualControl":
                    if (content.contentViews != null && !content.contentViews.isEmpty()) {
                        for (ContentView contentView : content.contentViews) {
                            // Only views whose contentType string equals the NEWS_VIDEO constant's
                            // text become video items; every other type in a manual control is
                            // silently dropped.
                            if (contentView != null && ContentType.NEWS_VIDEO.toString().equals(contentView.contentType)) {
                                feedList.add(new VideoFeed(contentView));
                            }
                        }
                    }
                    break;
                case "AppVideoDetailPageMainContent":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<ContentView> providedContent = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            if (view != null) {
                                // The enum type is written back onto the input view and the raw
                                // views are kept, bypassing mapContent, so views with unknown
                                // types still pass through.
                                view.contentTypeEnum = ContentType.getType(view.contentType);
                                providedContent.add(view);
                            }
                        }
                        if (providedContent.size() > 0) feedList.add(new VideoDetailPageMainFeed(providedContent));
                    }
                    break;
                case "AppNewSlider":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> sliderItems = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) sliderItems.add(mappedContent);
                        }
                        if (sliderItems.size() > 0) feedList.add(new SliderFeedV3(sliderItems));
                    }
                    break;
                case "AppHScrollControl":
                    // This case reads the control's contents list, not contentViews; apart from
                    // that it filters and tags views like the video detail case.
                    if (content.contents != null && content.contents.size() > 0) {
                        ArrayList<ContentView> providedContent = new ArrayList<>();
                        for (ContentView view : content.contents) {
                            if (view != null) {
                                view.contentTypeEnum = ContentType.getType(view.contentType);
                                providedContent.add(view);
                            }
                        }
                        if (providedContent.size() > 0) feedList.add(new MiniSliderFeed(providedContent));
                    }
                    break;
                case "AppBRStoriesNews":
                    if (content.contentViews != null && content.contentViews.size() > 0) {
                        ArrayList<Content> providedContent = new ArrayList<>();
                        for (ContentView view : content.contentViews) {
                            Content mappedContent = mapContent(view);
                            if (mappedContent != null) providedContent.add(mappedContent);
                        }
                        if (providedContent.size() > 0) {
                            CardsFeed cardsFeed = new CardsFeed();
                            // Cards from this control always get the fixed heading and the brands
                            // flag, whatever title the control has.
                            cardsFeed.setTitle("BUNLARI DA BEGENEBİLİRSİNİZ");
                            cardsFeed.setBrandsAndStories(true);
                            cardsFeed.setContents(providedContent);
                            feedList.add(cardsFeed);
                        }
                    }
                    break;
                case "AppRowFeed":
                    feedList.add(new VideoRowFeed(content));
                    break;
            }

            // Every case ends with break and arrives here, as do names that no case matches, so
            // the cursor moves exactly once per processed control.
            cursor++;
        }
        return feedList;
    }

    /**
     * Copies a view's fields into a new Content object and sets its type from the contentType
     * string. It returns null when the view is null, has no contentType, or has a type the switch
     * does not know, and the mappers above use that null to drop items.
     */
    public static Content mapContent(ContentView contentView) {
        Content content = new Content();

        // An AppDFPAdvertorial view is forced to contentType "Advertorial" before anything else
        // runs, so it maps to ADVERTORIAL even if the server sent another type or none. The change
        // is written onto the caller's view object.
        if (contentView != null && contentView.ixName != null && contentView.ixName.equals("AppDFPAdvertorial")) {
            contentView.contentType = "Advertorial";
        }


        // Fields are copied only when a contentType is present. Otherwise type stays null, and the
        // final check discards the half-built object.
        if (contentView != null && contentView.contentType != null) {
            // A missing id becomes an empty string, so consumers never see a null id on a mapped
            // item.
            content.id = contentView.id != null ? contentView.id : "";
            content.name = contentView.name;
            content.adUnitPath = contentView.adUnitPath;
            content.androidAdUnitPrefix = contentView.androidAdUnitPrefix;
            content.nativeStyles = contentView.nativeStyles;
            // The view's ixName becomes adTypeName, which keeps the ad format available when the
            // content is later drawn as an ad.
            content.adTypeName = contentView.ixName;
            content.title = contentView.title;
            content.description = contentView.desc;

            content.editor = contentView.editor;
            content.authorInfo = contentView.authorInfo;
            content.photo = contentView.photo;
            content.externalphoto = contentView.externalphoto;
            content.date = contentView.date;
            content.createdDate = contentView.createdDate;
            // A view without social data reports zero comments rather than failing.
            content.commentCount = contentView.social == null ? 0 : contentView.social.getCommentCount();
            content.commentAllowed = contentView.commentEnabled;

            content.isExternal = contentView.isExternal;
            content.categoryName = contentView.categoryName;
            content.detailURL = contentView.url;
            content.shareURL = contentView.shareUrl;
            content.videoURL = contentView.videoUrl;
            content.galleryHeadline = contentView.galleryHeadline;

            content.setDetails(contentView.htmlNodes);
            content.files = contentView.files;
            content.snapshot = contentView.snapshot;
            content.uniqueId = contentView.uniqueId;
            content.authorId = contentView.authorId;
            // Without sponsor data, showSponsor and sponsorText keep the defaults of a new
            // Content.
            if (contentView.sponsorContent!=null) {
                content.showSponsor = contentView.sponsorContent.isShowSponsor();
                content.sponsorText = contentView.sponsorContent.getSponsorText();
            }
            content.trackingName = contentView.trackingName;
            content.notfamilysafe = contentView.notfamilysafe;
            content.dataLayer = contentView.dataLayer;
            content.modifiedDate = contentView.smartModifiedDate;
            content.sizeWithoutAd = contentView.sizeWithoutAd;
            content.spotNode = contentView.spotNode;
            content.spotVideo = contentView.spotVideo;
            content.duration = contentView.duration;
            content.editorTags = contentView.editorTags;


            content.uniqueId = contentView.uniqueId;
            content.tags = contentView.tags;

            // The contentType string decides the content's type. Any value not listed here leaves
            // type null, and the method then returns null.
            switch (contentView.contentType) {
                case "AdNews":
                    // AdNews is the only case that relies on ContentType.getType, so whether such
                    // a view survives depends on what getType returns for "AdNews".
                    content.type = ContentType.getType(contentView.contentType);
                    break;

                case "Article":
                    content.type = ContentType.NEWS;
                    break;

                case "Gallery":
                    content.type = ContentType.PHOTO_GALLERY;
                    break;

                case "BrandsAndStories":
                    content.type = ContentType.BRANDS_AND_STORIES;
                    content.isBrandAndStories = true;
                    content.type = ContentType.EXTERNAL;
                    break;

                case "External":
                    content.type = ContentType.EXTERNAL;
                    break;

                // Playlists are treated as external content, the same type that External views
                // receive.
                case "PlayList":
                    content.type = ContentType.EXTERNAL;
                    break;

                case "Advertorial":
                    content.type = ContentType.ADVERTORIAL;
                    // The advertorial flag is set along with the type; the DFP override above
                    // routes ad views into this case.
                    content.isAdvertorial = true;
                    break;
                case "Column":
                    content.type = ContentType.COLUMN;
                    break;
                case "Author":
                    content.type = ContentType.COLUMN;
                    // For authors, fullName replaces the editor that was copied earlier, so an
                    // author card shows the author's own name.
                    content.editor = contentView.fullName;
                    break;

            }
        }
        // A null type means the view was rejected; returning null lets callers filter it out with
        // a simple null check.
        if (content.type == null) return null;
        return content;
    }


}
