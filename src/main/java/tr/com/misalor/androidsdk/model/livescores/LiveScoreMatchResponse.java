package tr.com.misalor.androidsdk.model.livescores;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;
import tr.com.misalor.androidsdk.model.common.MatchData;

/**
 * Canlı sonuçların maç detay servisinden dönen veri sınıfını temsil eder
 */
public class LiveScoreMatchResponse extends BaseIdTitleModel implements Serializable
{
    /**
     * Maç ile ilgili veriyi tutar
     */
    public MatchData data;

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

    /**
     * Holds a single match, so no list logic here uses adRepeatCount.
     */
    public DataLayer dataLayer;
}
