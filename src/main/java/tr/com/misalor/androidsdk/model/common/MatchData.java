/*
 * Holds one match row with its teams, scores, timing, status code and flags, and is ordered by its
 * datetime. Status codes are read through MatchStatus, and isLive groups the in-play states.
 * updateWith refreshes an existing object in place from a newer copy, keeping the last non-empty
 * scores and minute. The inherited title field is overwritten by
 * MatchesListResponse.getResponseForDailyMatches with a position marker.
 */
package tr.com.misalor.androidsdk.model.common;

import android.text.TextUtils;

import java.util.Calendar;

import tr.com.jalrefen.androidsdk.utils.JalrefenSdkUtils;

public class MatchData extends BaseIdTitleModel implements Comparable<MatchData> {

    public static final String CATEGORY_BASKETBALL = "2";
    public static final String CATEGORY_FOOTBALL = "1";

    public String category;
    public String datetime;
    public String date;
    public String time;

    public String homeTeamId;
    public String awayTeamId;

    public String homeTeam;
    public String awayTeam;

    public String homeScore;
    public String awayScore;

    public String tournamentName;
    public String round;

    public String minute;
    public String period;

    public boolean isMinutesPlus;

    /**
     * Set from the device clock when the object is created; updateWith replaces it with the other
     * object's value.
     */
    public long initDateMillis = Calendar.getInstance().getTimeInMillis();

    public String iddaaCode;

    public boolean isFavorite;

    public String lastGoalTeam;

    /**
     * Raw status code, read through getStatus or statusEnum; for example, 3 gives FINISHED.
     */
    public int status;

    /**
     * Looks status up by code, the same way as statusEnum, so 70 gives POSTPONED. An unknown code
     * gives NOT_STARTED.
     */
    public MatchStatus getStatus() {
        try {
            MatchStatus matchStatus = MatchStatus.fromInt(status);
            return matchStatus != null ? matchStatus : MatchStatus.NOT_STARTED;
        } catch(Exception e) {
            return MatchStatus.NOT_STARTED;
        }
    }

    /**
     * Live means playing, halftime, extensions or penalties; an unknown code maps to NOT_STARTED,
     * so it counts as not live.
     */
    public boolean isLive(){
        MatchStatus status = this.statusEnum();
        return status == MatchStatus.PLAYING || status == MatchStatus.EXTENSIONS || status == MatchStatus.HALFTIME || status == MatchStatus.PENALTIES;
    }

    public MatchStatus statusEnum() {
        return MatchStatus.fromInt(status);
    }

    /**
     * Precondition: category must be non-null, or equals throws NullPointerException; it is
     * compared against the string code "1", and isBasketball against "2".
     */
    public boolean isFootball() {
        return category.equals(CATEGORY_FOOTBALL);
    }

    public boolean isBasketball() {
        return category.equals(CATEGORY_BASKETBALL);
    }

    /**
     * Copies every field from other, except that scores and minute are kept when other's value is
     * null or empty, so a partial update does not blank a known score.
     */
    public void updateWith(MatchData other) {
        id = other.id;
        title = other.title;
        category = other.category;
        datetime = other.datetime;
        date = other.date;
        time = other.time;

        homeTeam = other.homeTeam;
        awayTeam = other.awayTeam;

        homeTeamId = other.homeTeamId;
        awayTeamId = other.awayTeamId;

        if(!TextUtils.isEmpty(other.homeScore)) {
            homeScore = other.homeScore;
        }

        if(!TextUtils.isEmpty(other.awayScore)) {
            awayScore = other.awayScore;
        }

        if(!TextUtils.isEmpty(other.minute)) {
            minute = other.minute;
        }

        period = other.period;
        tournamentName = other.tournamentName;
        round = other.round;
        status = other.status;
        isMinutesPlus = other.isMinutesPlus;
        isFavorite = other.isFavorite;
        initDateMillis = other.initDateMillis;
        iddaaCode = other.iddaaCode;
        lastGoalTeam = other.lastGoalTeam;
    }

    /**
     * Orders by datetime as parsed by JalrefenSdkUtils.getDateTime; a null argument compares as
     * equal.
     */
    @Override
    public int compareTo(MatchData o) {
        if (o == null) {
            return 0;
        } else {
            return JalrefenSdkUtils.getDateTime(this.datetime)
                    .compareTo(JalrefenSdkUtils.getDateTime(o.datetime));
        }
    }
}
