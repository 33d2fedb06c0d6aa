/*
 * Decides when the rate-me prompt is shown and persists how the user answered. The constructor
 * reads thresholds and stored counters from RateMePreferencesHelper and computes mIsEnabled once.
 * Each onPageViewed counts a page view in the current session, and at the threshold it turns
 * itself off and asks the registered RateMeLauncher to show the prompt. The response callbacks
 * update the stored rated flag, refuse count, skip-first flag, allowed version and allowed time
 * that later sessions check.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import android.content.pm.PackageInfo;

import com.prisator.CoreApp;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;

public class RateMeHelper {
    private int mLauncherPvThreshold = RateMeConstants.DEFAULT_PV_THRESHOLD;
    private int mRefuseThreshold = RateMeConstants.DEFAULT_REFUSE_THRESHOLD;
    private int mVisibilityThreshold = RateMeConstants.DEFAULT_VISIBILITY_THRESHOLD;
    private RateMeLauncher mRateMeLauncher;

    private boolean mIsEnabled = true;
    private int mCurrentAppVersionCode = 0;

    /**
     * This will not be saved. It starts at 0 every time the app is loaded, so only the page views of the
     * current session are counted.
     */
    private int mPageViewCount = 0;

    public RateMeHelper() {
        mLauncherPvThreshold = RateMePreferencesHelper.getLauncherPvThreshold();
        mRefuseThreshold = RateMePreferencesHelper.getRefuseThreshold();
        mVisibilityThreshold = RateMePreferencesHelper.getVisibilityThreshold();

        PackageInfo packageInfo = HApp.getPackageInfo();
        if (packageInfo != null) {
            // The installed versionCode is compared against the stored allowed version in
            // isEnabled.
            mCurrentAppVersionCode = packageInfo.versionCode;
        } else {
            mCurrentAppVersionCode = 0;
        }

        // Evaluated once per instance, so preference changes made later in this session do not
        // switch the prompt back on.
        mIsEnabled = isEnabled(RateMePreferencesHelper.isEnabled());
    }

    private boolean isEnabled(boolean isEnabledFromConfig) {
        // A development build with forced rate-me bypasses every stored limit below.
        if (CoreApp.isDevEnabled() && HConstants.IS_FORCE_RATE_ME_ENABLED) return true;

        // All conditions must hold. For example, with a refuse threshold of 2, a stored refuse
        // count of 1 still allows the prompt but a count of 2 blocks it. Likewise, a visibility
        // threshold of 3 allows at most three counted showings. The current time must also have
        // reached the stored allowed time.
        return isEnabledFromConfig &&
                !RateMePreferencesHelper.getIfUserRated() &&
                mRefuseThreshold > RateMePreferencesHelper.getTotalRefuseCount() &&
                mVisibilityThreshold > RateMePreferencesHelper.getTotalVisibilityCount() &&
                mCurrentAppVersionCode >= RateMePreferencesHelper.getRateMeAllowedVersion() &&
                System.currentTimeMillis() >= RateMePreferencesHelper.getRateMeAllowedTime();
    }

    public void onPageViewed() {
        if (!mIsEnabled) {
            return;
        }

        mPageViewCount++;
        // With the default threshold of 7, the seventh page view of a session triggers the prompt.
        if (mPageViewCount >= mLauncherPvThreshold) {
            // mIsEnabled is cleared so the prompt fires only once per session, except under the
            // forced development mode, where every later page view triggers it again.
            if (!CoreApp.isDevEnabled() || !HConstants.IS_FORCE_RATE_ME_ENABLED) {
                mIsEnabled = false;
            }
            launchRateMe(false);
        }
    }

    public int getPageViewCount() {
        return mPageViewCount;
    }

    public void setRateMeLauncher(RateMeLauncher launcher) {
        this.mRateMeLauncher = launcher;
    }

    private void launchRateMe(boolean isForDevelopmentUse) {
        // Without a registered launcher, nothing is shown and no showing is counted, even though
        // onPageViewed has already cleared mIsEnabled.
        if (mRateMeLauncher != null) {
            mRateMeLauncher.onLaunchRateMe(getRateMeType());
            // Development launches do not count toward the visibility threshold.
            if (!isForDevelopmentUse) {
                RateMePreferencesHelper.setTotalVisibilityIncreasingByOne();
            }
        }
    }

    private RateMeTypes getRateMeType() {
        // After the user chose "later", the next prompt skips the like/dislike step and goes
        // straight to the store variant.
        if (RateMePreferencesHelper.getIfSkipRateMeFirst()) {
            return RateMeTypes.RATE_ME_STORE;
        }
        return RateMeTypes.RATE_ME_INITIAL;
    }

    public void onUserAcceptedToRate() {
        RateMePreferencesHelper.setUserHasRated(true);
        RateMePreferencesHelper.setSkipRateMeFirst(false);

        FirebaseHelper.makeRateUsProfiling(HApp.getStrWithID(R.string.localytics_value_profile_attributes_rate_us_like_accepted));
    }

    public void onUserDelayedToRate() {
        RateMePreferencesHelper.setSkipRateMeFirst(true);
        // Choosing later only delays the prompt by time. It neither increases the refuse count nor
        // waits for a new app version.
        blockForTime();
        FirebaseHelper.makeRateUsProfiling(HApp.getStrWithID(R.string.localytics_value_profile_attributes_rate_us_like_delayed));
    }

    public void onUserRefusedToRate() {
        RateMePreferencesHelper.setTotalRefuseIncreasingByOne();
        RateMePreferencesHelper.setSkipRateMeFirst(false);
        // A refusal counts toward the refuse threshold and blocks the prompt both until a newer
        // version and for a period of time.
        blockUntilNextUpdate();
        blockForTime();
        FirebaseHelper.makeRateUsProfiling(HApp.getStrWithID(R.string.localytics_value_profile_attributes_rate_us_like_refused));
    }

    /**
     * Agreeing to give feedback blocks the prompt like a refusal but does not increase the refuse
     * count.
     */
    public void onUserAcceptedToSentFeedBack() {
        RateMePreferencesHelper.setSkipRateMeFirst(false);
        blockUntilNextUpdate();
        blockForTime();
        FirebaseHelper.makeRateUsProfiling(HApp.getStrWithID(R.string.localytics_value_profile_attributes_rate_us_dislike_accepted));
    }

    public void onUserRefusedToSendFeedback() {
        RateMePreferencesHelper.setTotalRefuseIncreasingByOne();
        RateMePreferencesHelper.setSkipRateMeFirst(false);
        blockUntilNextUpdate();
        blockForTime();
        FirebaseHelper.makeRateUsProfiling(HApp.getStrWithID(R.string.localytics_value_profile_attributes_rate_us_dislike_refused));
    }

    private void blockForTime() {
        // The delay amount comes from preferences, while the calendar field is always the constant
        // default.
        blockForTime(RateMeConstants.DEFAULT_DELAY_FIELD, RateMePreferencesHelper.getRateMeDelayTimeValue());
    }

    private void blockForTime(int calendarField, int timeValue) {
        RateMePreferencesHelper.setRateMeAllowedTimeIncreasingBy(calendarField, timeValue);
    }

    private void blockUntilNextUpdate() {
        RateMePreferencesHelper.setRateMeAllowedVersionIncreasingBy(1);
    }

    public void disable() {
        // This applies only to this instance, and a new RateMeHelper recomputes the state from
        // preferences.
        mIsEnabled = false;
    }

    public void developmentShowRateMe() {
        launchRateMe(true);
    }
}
