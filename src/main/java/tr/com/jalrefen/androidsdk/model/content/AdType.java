/*
 * Fixed set of ad formats, with a parser that maps the ad type strings found in feeds onto them
 * and falls back to RECTANGLE.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public enum AdType implements Serializable {
    INTERSTITIAL,
    BANNER,
    RECTANGLE,
    ADVERTORIAL,
    PARALLAX,
    SIDEPUSH,
    SUPERSLIDE,
    TAKEOVER,
    MEGAVIDEO,
    INREAD,
    TOPTAIL,
    GYROSCOPE,
    TABOOLAADS;

    public static AdType generateInstance(String adType) {
        // RECTANGLE is the result for every string no case matches, for example "unknownFormat".
        AdType type = RECTANGLE;

        // A string switch throws NullPointerException on null, so callers must pass a non-null
        // name.
        switch (adType) {
            case "AppGADAdSizeBanner":
            case "top":
                type = BANNER;
                break;
            case "megavideo":
                type = MEGAVIDEO;
                break;
            case "interstitial":
            case "AppGADInterstitial":
                type = INTERSTITIAL;
                break;
            case "advertorial":
                type = ADVERTORIAL;
                break;
            case "takeover":
                type = TAKEOVER;
                break;
            case "inread":
                type = INREAD;
                break;
            case "superslide":
                type = SUPERSLIDE;
                break;
            case "gyroscope":
                type = GYROSCOPE;
                break;
            case "toptail":
                type = TOPTAIL;
                break;
            case "parallax":
                type = PARALLAX;
                break;
            case "sidepush":
                type = SIDEPUSH;
                break;
            case "AppTaboolaControl":
                type = TABOOLAADS;
                break;

            // These two names are listed only to land on the RECTANGLE default explicitly; they
            // set nothing.
            case "AppGADAdSizeMediumRectangle":
            case "AppDFPAdvertorial":
            default:
                break;
        }

        return type;
    }
}
