package jalrefen.mobil.android.jalrefen.activities.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.response.init.AuthorBanners;

/**
 * The ads of the authors' pages, from the init's author banners: the authors list takes them all
 * (its interstitial is shown apart, its banner at the top), a column's detail page all but the
 * interstitial.
 */
final class MaAuthorAdHelper {

    private MaAuthorAdHelper() {
    }

    /**
     * Orders the banners by ad type (interstitial, banner, rectangle, ...), so that the banner the
     * authors list puts at its top comes first once the interstitial is taken out.
     */
    static ArrayList<AuthorBanners> sortAuthorListAds(final ArrayList<AuthorBanners> authorBanners) {
        if (authorBanners == null) {
            return null;
        }
        final ArrayList<AuthorBanners> sorted = new ArrayList<>(authorBanners);
        Collections.sort(sorted, new Comparator<AuthorBanners>() {
            @Override
            public int compare(AuthorBanners a, AuthorBanners b) {
                return typeOf(a).compareTo(typeOf(b));
            }
        });
        return sorted;
    }

    static ArrayList<AdFeed> getAuthorListAds(final ArrayList<AuthorBanners> authorBanners) {
        final ArrayList<AdFeed> ads = new ArrayList<>();
        if (authorBanners != null) {
            for (AuthorBanners banner : authorBanners) {
                ads.add(banner.getAsAdFeed());
            }
        }
        return ads;
    }

    static ArrayList<AdFeed> getAuthorDetailAds(final ArrayList<AuthorBanners> authorBanners) {
        final ArrayList<AdFeed> ads = new ArrayList<>();
        if (authorBanners != null) {
            for (AuthorBanners banner : authorBanners) {
                if (typeOf(banner) != AdType.INTERSTITIAL) {
                    ads.add(banner.getAsAdFeed());
                }
            }
        }
        return ads;
    }

    private static AdType typeOf(final AuthorBanners banner) {
        return banner.name == null ? AdType.RECTANGLE : AdType.generateInstance(banner.name);
    }
}
