package jalrefen.mobil.android.jalrefen.utils;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class SliderAdHelper {

    //All Content would have ad's selected position
    public static int convertAllContentPositionToAdFreePosition(int position, final ArrayList<Content> allContent) {
        // Example with [news, AD, news, EXTERNAL, news]: position 1 gives 0 and position 3 gives 2
        // + 1 = 3.
        int internalCounter = 0;
        int externalCounter = 0;
        if (allContent != null) {
            // Count non-ad items before the position; an ad at the position maps to the previous item
            for(int i=0; i < allContent.size(); i++) {
                if (i == position) {
                    if (allContent.get(i).type == ContentType.AD_NEWS && internalCounter > 0) {
                        --internalCounter;
                    }
                    break;
                }
                if (allContent.get(i).type != ContentType.AD_NEWS) {
                    internalCounter++;
                }
            }

            // Each EXTERNAL item at or before the position adds one on top of its count in the
            // first loop.
            for (int i = 0; i < allContent.size(); i++) {
                if (allContent.get(i).type == ContentType.EXTERNAL && i <= position) {
                    externalCounter++;
                }
            }
        }

        return internalCounter+externalCounter;

    }

    //All Content has ad and external content, the selected position must
    //be recalculated
    public static int convertAdFreePositionToAllContentPosition(int adFreePosition, final ArrayList<Content> allContent) {
        int internalCounter = 0;
        int adCounter = 0;
        // Ads are counted until the loop stops, so the result is the list index of the
        // adFreePosition-th non-ad item. For example, [news, AD, news] with 1 gives 2.
        for(Content content : allContent) {
            if (content.type == ContentType.AD_NEWS) {
                adCounter++;
            } else {
                if (internalCounter >= adFreePosition) {
                    break;
                }

                internalCounter++;
            }
        }

        return internalCounter + adCounter;
    }
}
