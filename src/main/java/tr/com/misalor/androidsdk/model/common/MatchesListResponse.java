/*
 * Holds a matches response as groups of matches plus ad settings, and flattens it into display
 * lists. getLeagueMatchesList builds, once, a mixed list of group title rows, matches, a medium ad
 * every few matches and a leading banner, then caches it. getResponseForDailyMatches returns the
 * matches alone and rewrites each one's title to mark it as first, later or last.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class MatchesListResponse extends BaseIdTitleModel implements Serializable {

    public ArrayList<MatchGroup> data;
    public int activeRound;
    public DataLayer dataLayer;
    public AdBanner adBanner;
    public AdBanner adMedium;
    public int adRepeatCount;
    public String date;
    public String shareUrl;

    /**
     * Cache built on the first call that finds non-empty data; later calls return it unchanged,
     * even with a different removeLastTitle or after data changes.
     */
    private ArrayList<Serializable> leagueMatchesList = null;

    /**
     * Returns null when data is null or empty and nothing is cached yet.
     */
    public List<Serializable> getLeagueMatchesList(boolean removeLastTitle) {
        if (leagueMatchesList == null && data != null && !data.isEmpty()) {
            leagueMatchesList = new ArrayList<>();
            // Counts matches since the last medium ad, and the count carries across group
            // boundaries.
            int adcounter = 0;

            for (MatchGroup datum : data) {

                if(datum == null)
                    continue;

                boolean isEmpty = datum.data == null || datum.data.isEmpty();
                // The group title's id is the round of the group's first match.
                String id = !isEmpty && datum.data.get(0) != null ? datum.data.get(0).round : "-1";
                leagueMatchesList.add(new MatchGroupTitle(id, datum.title));

                if (!isEmpty) {
                    for (MatchData matchData : datum.data) {
                        leagueMatchesList.add(matchData);
                        adcounter++;

                        // With adRepeatCount 3, an ad follows the 4th match and the counter
                        // resets, so the next ad follows the 8th.
                        adcounter = insertMediumAd(adcounter, leagueMatchesList);

                    }
                }

                // Checked after each group, so with removeLastTitle every group that added no
                // matches loses the header it just got; a group with matches ends in a match or ad
                // and keeps its header.
                if (removeLastTitle && leagueMatchesList.get(leagueMatchesList.size() - 1) instanceof MatchGroupTitle)
                    leagueMatchesList.remove(leagueMatchesList.size() - 1);
            }

            // The banner is prepended once, at index 0, ahead of the first group title.
            insertBannerAd(leagueMatchesList);
        }
        return leagueMatchesList;
    }

    private void insertBannerAd(ArrayList<Serializable> items) {
        if (adBanner != null && items != null && items.size() > 0) {
            items.add(0, adBanner);
        }
    }


    /**
     * Returns the counter to carry on with: reset to 0 after adding an ad, unchanged otherwise. An
     * adRepeatCount of 0 or less, or a null adMedium, disables medium ads.
     */
    private int insertMediumAd(int adcounter, ArrayList<Serializable> items) {
        if (adRepeatCount > 0) {
            if (adMedium != null && adcounter > adRepeatCount) {
                items.add(adMedium);
                adcounter = 0;
            }
        }
        return adcounter;
    }


    /**
     * Unlike getLeagueMatchesList, this rebuilds on every call, adds no titles or ads, skips null
     * matches and overwrites each match's title in place, so the MatchData objects inside data are
     * changed. If every group is empty it returns an empty list.
     */
    public List<MatchData> getResponseForDailyMatches() {
        if (data != null && !data.isEmpty()) {
            List<MatchData> items = new ArrayList<>();

            for (MatchGroup datum : data) {
                if (datum == null || datum.data == null)
                    continue;

                int i = 0;
                for (MatchData matchData : datum.data) {
                    if (matchData == null)
                        continue;
                    items.add(matchData);

                    // i counts only non-null matches, so a skipped null does not change which
                    // match is treated as first.
                    if (i > 0) {
                        matchData.title = "subItem";  //Marks every item after the first one of a group
                    } else {
                        matchData.title = "";
                    }

                    i++;
                }
            }

            // Example: groups [A, B] and [C] give the titles "", "subItem" and "Last", while a
            // last group of two matches ends in "subItemLast".
            if (items.size() > 0) {
                MatchData matchData = items.get(items.size() - 1);
                matchData.title += "Last";  //Add status to identify this item as last one.
            }
            return items;
        } else {
            return null;
        }
    }
}
