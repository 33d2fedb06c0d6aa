package tr.com.misalor.androidsdk.model.leagues;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

/**
 * Holds data only. Nothing in this class inserts adBanner or adMedium into the data list.
 */
public class LeagueSummaryResponse extends BaseIdTitleModel implements Serializable
{
    /**
     * List of league summary entries
     */
    public ArrayList<LeagueSummary> data;

    // region Advert Related Properties

    /**
     * Bottom banner AD
     */
    public AdBanner adBanner;

    /**
     * MREC AD
     */
    public AdBanner adMedium;

    /**
     * Repeat frequency for MREC AD
     */
    public int adRepeatCount;

    // endregion Advert Related Properties

    public DataLayer dataLayer;

    public String shareUrl;
}
