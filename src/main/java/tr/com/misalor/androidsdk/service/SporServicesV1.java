/*
 * Retrofit endpoint declarations for the sports API, grouped as static match widgets, live scores,
 * onboarding lookups, league data and category widgets. Each method returns an unexecuted Call
 * that the caller runs with execute or enqueue. Relative paths resolve against the Retrofit base
 * URL, @Path values fill the braces, and @Query values become URL parameters, which Retrofit omits
 * when null.
 */
package tr.com.misalor.androidsdk.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tr.com.misalor.androidsdk.model.common.MatchesListResponse;
import tr.com.misalor.androidsdk.model.leagues.LeagueSummaryResponse;
import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchListResponse;
import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingListResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingSearchResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnboardingTeamLeagueResponse;
import tr.com.misalor.androidsdk.model.widgets.WidgetResponse;

public interface SporServicesV1 {

    //region STATIC WIDGETS

    @GET("widget/LineUps/{matchId}")
    Call<WidgetResponse> lineUpsWidget(@Path("matchId") String matchId);

    @GET("widget/Statistics/{matchId}")
    Call<WidgetResponse> statisticsWidget(@Path("matchId") String matchId);

    @GET("widget/commentary/{matchId}")
    Call<WidgetResponse> commentaryWidget(@Path("matchId") String matchId);

    @GET("widget/LiveMatch/{matchId}")
    Call<WidgetResponse> liveMatchWidget(@Path("matchId") String matchId);

    //endregion

    //region LIVE SCORES

    @GET("live/matchlist")
    Call<LiveScoreMatchListResponse> getLiveScoresAllMatchList();

    /**
     * matchId is an int sent as a query parameter, unlike the widget calls, which take it as a
     * String path segment.
     */
    @GET("live/match")
    Call<LiveScoreMatchResponse> getLiveMatch(@Query("matchId") int matchId);

    //endregion

    //region ONBOARDING

    @GET("onboard/country")
    Call<SporOnBoardingListResponse> getCountries(@Query("category") String category);

    /**
     * Same endpoint as getCountries; only the query key differs, country instead of category.
     */
    @GET("onboard/country")
    Call<SporOnBoardingListResponse> getSubCountries(@Query("country") String country);

    @GET("onboard/league")
    Call<SporOnBoardingListResponse> getLeagues(@Query("country") String country);

    /**
     * The league id goes under the key league, e.g. getTeams("12") requests
     * onboard/team?league=12.
     */
    @GET("onboard/team")
    Call<SporOnBoardingListResponse> getTeams(@Query("league") String id);

    /**
     * Returns SporOnboardingTeamLeagueResponse rather than the list type that the other onboarding
     * calls use.
     */
    @GET("onboard/teamleague")
    Call<SporOnboardingTeamLeagueResponse> getTeamLeague(@Query("team") String query);

    /**
     * Retrofit URL-encodes the search text under the key value; leagueSearch below returns the
     * same response type.
     */
    @GET("onboard/search")
    Call<SporOnBoardingSearchResponse> onboardingSearch(@Query("value") String query);

    //endregion

    //region LEAGUE

    @GET("league/search")
    Call<SporOnBoardingSearchResponse> leagueSearch(@Query("value") String query);

    /**
     * leagueId is a query parameter here, whereas getCategoryWidgetFixture puts it in the path and
     * returns the same type.
     */
    @GET("league/summary")
    Call<LeagueSummaryResponse> leagueSummary(@Query("leagueId") String leagueId);

    @GET("league/matches")
    Call<MatchesListResponse> leagueMatches(@Query("leagueId") String leagueId);

    @GET("league/fixture")
    Call<MatchesListResponse> leagueFixture(@Query("leagueId") String leagueId);

    //endregion

    //region CATEGORY WIDGETS

    @GET("league/summary/{leagueId}")
    Call<LeagueSummaryResponse> getCategoryWidgetFixture(@Path("leagueId") String leagueId);

    /**
     * Takes no parameters and uses a different path from getLiveScoresAllMatchList, but returns
     * the same response type.
     */
    @GET("live/livematchlist")
    Call<LiveScoreMatchListResponse> getCategoryWidgetLiveMatch();

    /**
     * A null leagueId makes Retrofit throw IllegalArgumentException when the request is built,
     * because path values cannot be null.
     */
    @GET("league/dailymatches/{leagueId}")
    Call<MatchesListResponse> getCategoryWidgetDailyMatches(@Path("leagueId") String leagueId);

    //endregion
}
