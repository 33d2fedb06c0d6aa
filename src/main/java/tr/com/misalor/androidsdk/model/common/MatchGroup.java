/*
 * Titled group of matches, read by MatchesListResponse, which tolerates a null data list.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchGroup extends BaseIdTitleModel implements Serializable {

    public ArrayList<MatchData> data;

}
