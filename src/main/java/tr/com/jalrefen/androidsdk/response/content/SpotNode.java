/*
 * Serializable spot (media) node with public fields. Its only logic is replaceUserSegments, which
 * works the same way as the method of that name in HtmlNode.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SpotNode implements Serializable {
    public String sourceUrl;
    public String type;
    public String largeImage;
    public String adTagUnitUrl;
    /**
     * Rewritten in place by replaceUserSegments; adTagUnitUrl is never touched.
     */
    public String adTagUnitUrlAndroid;
    public double aspectRatio;
    public int height;
    public int iframeWidth;

    private static final String SEGMENT_REPLACE_MARK = "[segment]";

    /**
     * Leaves the URL unchanged for a null or empty list, an empty URL, or a URL without
     * "[segment]".
     */
    public void replaceUserSegments(List<String> argumentList) {
        if (argumentList == null || argumentList.isEmpty() || TextUtils.isEmpty(adTagUnitUrlAndroid) || (!adTagUnitUrlAndroid.contains(SEGMENT_REPLACE_MARK) && !adTagUnitUrlAndroid.contains(SEGMENT_REPLACE_MARK)))
            return;

        String tmpArgument = "";
        // Joins the entries that are not empty with "%2C", the percent-encoded comma; null and
        // empty entries are skipped. Example: ["x", null, "y"] gives "x%2Cy".
        for (String argument : argumentList)
        {
            if (TextUtils.isEmpty(argument))
                continue;

            if (TextUtils.isEmpty(tmpArgument))
            {
                tmpArgument+=argument;
                continue;
            }

            tmpArgument+="%2C"+argument;
        }

        // When every entry was empty, the placeholder is kept rather than replaced by nothing.
        if (tmpArgument.isEmpty())
            return;

        // Replaces every "[segment]" occurrence; the literal here matches SEGMENT_REPLACE_MARK.
        if (adTagUnitUrlAndroid != null)
            adTagUnitUrlAndroid = adTagUnitUrlAndroid.replace("[segment]", tmpArgument);
    }
}
