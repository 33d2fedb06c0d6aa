/*
 * Wraps one row of a mixed author list. Each row pairs a payload with its AuthorDataItemType and
 * its index in the source list. generateListWith builds every instance. It walks a fixed slot
 * count and emits an optional leading ad, a header, an offline-info row, author columns, and an ad
 * after every fifth author. Callers read payloads back through the typed getters, which return
 * null for rows of another type.
 */
package jalrefen.mobil.android.jalrefen.model;

import jalrefen.mobil.android.jalrefen.HConstants;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.Content;

public class AuthorsDataItem {
   private Object         mDataItem;
   public AuthorDataItemType mType;
   /**
    * Index of the payload in the columns or adFeeds list it came from, or -1 for header and
    * offline-info rows.
    */
   public int             mDataRealPosition;

   private AuthorsDataItem(Object dataItem, AuthorDataItemType type, int mDataRealPosition) {
      mDataItem = dataItem;
      mType = type;
      this.mDataRealPosition = mDataRealPosition;
   }

   /**
    * Returns null for non-AD rows, and also if the payload is not an AdFeed, because the failed
    * cast is swallowed.
    */
   public AdFeed getAsAdFeed() {
      if (mType == AuthorDataItemType.AD) {
         try {
            return (AdFeed) mDataItem;
         } catch (Exception ignored) {
         }
      }
      return null;
   }

   public Content getAsAuthorColumn() {
      if (mType == AuthorDataItemType.AUTHOR) {
         try {
            return (Content) mDataItem;
         } catch (Exception ignored) {
         }
      }
      return null;
   }

   public static ArrayList<AuthorsDataItem> generateListWith(ArrayList<Content> columns, ArrayList<AdFeed> adFeeds) {
      ArrayList<AuthorsDataItem> result = new ArrayList<AuthorsDataItem>();

      int columnsSize = columns != null ? columns.size() : 0;
      int adsSize = adFeeds != null ? adFeeds.size() : 0;
      int headerSize = 2;
      int totalSize = columnsSize + adsSize + headerSize;

      int headerPosition = 0;
      // With a leading ad, these become slot 1 for the header and slot 5 for offline info.
      int offlineInfoPosition = 4;
      boolean isBannerAdExists = false;

      if (adsSize > 0) {
         for (AdFeed adFeed : adFeeds) {
            if (adFeed.getAdType() == AdType.BANNER) {
               isBannerAdExists = true;
               break;
            }
         }
      }

      if (HConstants.IS_AD_ENABLED && adsSize > 0 && isBannerAdExists) {
         headerPosition++;
         offlineInfoPosition++;
      }

      int adNo = 0;
      int authorNo = 0;

      boolean justWroteAd = false;

      // Example: with ads enabled, two feeds including a banner, and seven columns, there are 11
      // slots: ad 0, header, authors 0 to 2, offline info, authors 3 and 4, ad 1, authors 5 and 6.
      for (int i = 0; i < totalSize; i++) {

         if (HConstants.IS_AD_ENABLED && isBannerAdExists && i == 0) {
            // The leading ad is always adFeeds.get(0), not necessarily the banner found above.
            result.add(new AuthorsDataItem(adFeeds.get(adNo), AuthorDataItemType.AD, adNo));
            adNo++;
            continue;
         }

         if (i == headerPosition) {
            result.add(new AuthorsDataItem(null, AuthorDataItemType.HEADER, -1));
            continue;
         }

         if (i == offlineInfoPosition) {
            result.add(new AuthorsDataItem(null, AuthorDataItemType.OFFLINE_INFO, -1));
            continue;
         }

         // justWroteAd blocks a second ad at the same author count, because authorNo does not
         // advance on an ad slot. This branch does not read IS_AD_ENABLED.
         if (authorNo > 0 && (authorNo % 5 == 0) && !justWroteAd) {
            if (adFeeds != null && adFeeds.size() > adNo) {
               result.add(new AuthorsDataItem(adFeeds.get(adNo), AuthorDataItemType.AD, adNo));
               adNo++;
               justWroteAd = true;
               continue;
            }
         }

         justWroteAd = false;

         // Slots left after the columns run out add nothing. So the result can be shorter than
         // totalSize, and offline info appears only if its slot is reached.
         if (columns != null && columns.size() > authorNo) {
            result.add(new AuthorsDataItem(columns.get(authorNo), AuthorDataItemType.AUTHOR, authorNo));
            authorNo++;
         }
      }

      return result;
   }
}
