/*
 * A Serializable set of tracking values, all held as public strings, that a ContentView or a Files
 * item can carry.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * Every field is a String, including ones whose names suggest counts, such as hvideocount or
 * totalImage. Any number arrives as text and needs parsing before arithmetic.
 */
public class DataLayer implements Serializable
{
    public String cd_hauthor;
    public String cd_hpublishtime;
    public String cd_hpublishdate;
    public String cd_hcat1;
    public String cd_hcat2;
    public String cd_hcat3;
    public String cd_hcat4;
    public String cd_hnewsid;
    public String cd_hpagetype;
    public String cd_htag;
    public String cd_htitle;
    public String cd_hnewstype;
    public String previousPagePath;
    public String label;
    public String eventName;
    public String hvideo;
    public String hlogin;
    public String hvideocount;
    public String hvideoauthor;
    public String clicksLabel;
    public String clicksQueryParam;
    public String hfotocount;
    public String hfoto;
    public String news_category;
    public String optimizelyTestSegment;
    public String appPageReferral;
    public String hcat5;
    public String hcat6;
    public String queryParam;
    public String hcookieid;
    public String clicksAction;
    public String clicksArticleID;
    public String trackingUrl;
    public String totalImage;
    public String advertisement;
    public String infinite;
    public String portal;
    public String baseUrl;
}
