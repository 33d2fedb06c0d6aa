/*
 * Works out which Firebase Cloud Messaging topics this device should follow and brings the live
 * subscriptions in line with that set. Each topic name is a platform prefix string resource, plus
 * a kind prefix, plus an id taken from ClientData stores ("113" segments, "110x" followed authors,
 * "111" push categories) or from the notification hour and category preferences. makeSubscriptions
 * seeds the hour preferences once, then gathers every list behind the general topic and passes the
 * merged list to manageSubscriptionOnFireBase. That method compares the merged list with the list
 * loaded from key "112", subscribes to the new topics and unsubscribes from the dropped ones. The
 * profiling helpers only write log lines, and only when shouldLog allows it.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.os.Build;
import android.text.TextUtils;

import com.prisator.clientdata.ClientData;
import com.prisator.utils.L;
import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;

public class FirebaseHelper {

    /**
     * Picks the notification small icon by API level; devices below Lollipop fall back to the
     * launcher mipmap.
     */
    public static int getSmallIcon() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return  R.drawable.ic_notification_white;
        } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return   R.drawable.ic_notification_white;
        } else {
            return  R.mipmap.ic_launcher;
        }
    }


    /**
     * Follows or unfollows one author topic right away, outside the merged diff. The topic is
     * platform prefix + author prefix + uniqueID. A null uniqueID returns before anything happens,
     * and nothing happens at all when Firebase is disabled.
     */
    public static void subscribeOnSpecificAuthor(String tokenId, String userId, String uniqueID, boolean isFollowing) {
        if (uniqueID == null) {
            return;
        }
        if (HConstants.IS_FIREBASE_ENABLED) {
            if(isFollowing) {
                FirebaseMessaging.getInstance().subscribeToTopic(HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_author_prefix) + uniqueID);
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_author_prefix) + uniqueID);
            }
            if (shouldLog()) {
                // The follow or unfollow event key is only resolved here to show in the debug log
                // line.
                String followActionKey = HApp.getStrWithID(isFollowing ? R.string.localytics_key_event_author_follow : R.string.localytics_key_event_author_unfollow);
                L.wtf("Firebase Author Follow", "uniqueID : :" + uniqueID, "isFollowing : " + isFollowing, "FollowActionKey : " + followActionKey);
            }
        }
    }

    //region Firebase Profiling
    public static void makeLocationProfiling(boolean isEnabled) {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_location), HApp.getStrWithID(isEnabled ? R.string.localytics_value_location_on : R.string.localytics_value_location_off));
    }

    public static void makeVideoAutoPlayProfiling() {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_profile_attributes_auto_play), String.valueOf(SharedPreferencesHelper.getVideoAutoplayMode()));
    }

    public static void makeRateUsProfiling(String score) {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_profile_attributes_rate_us), score);
    }

    public static void makeFontSizeProfiling() {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_profile_attributes_font_size), SharedPreferencesHelper.getNewsTextSizeDesc());
    }

    private static void makeCustomNotificationHourEnabledProfiling(boolean isEnabled) {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_notification_custom_hours_active), isEnabled ? "true" : "false");
    }

    private static void makeCustomNotificationCategoryEnabledProfiling(boolean isEnabled) {
        makeProfiling(HApp.getStrWithID(R.string.localytics_key_notification_custom_categories_active), isEnabled ? "true" : "false");
    }
    //endregion

    /******************************************************
     * Subscriptions
     *******************************************************/
    private static List<String> getUserSegmentsSubscription() {
        // The cached value is cast to String[]; a missing entry gives null, which tells the caller
        // to add no segment topics.
        String[] segments = (String[]) ClientData.loadData(HApp.getAppContext(), "113");
        if (segments == null) {
            return null;
        }
        String segmentFirePrefix = HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_segment_prefix);
        // Prefixes each element in place, so the array from loadData itself now holds full topic
        // names; Arrays.asList then returns a list backed by that same array.
        for (int i = 0, l = segments.length; i < l; i++) {
            segments[i] = segmentFirePrefix + segments[i];
        }
        return Arrays.asList(segments);
    }

    private static List<String> getFollowingAuthorsSubscription() {
        // Null is returned both when no followed authors are cached and when Firebase is disabled,
        // so makeSubscriptions skips the author part in either case.
        ArrayList<String> selectedAuthors = (ArrayList) ClientData.loadData(HApp.getAppContext(), "110x");
        if (selectedAuthors != null && HConstants.IS_FIREBASE_ENABLED) {
            String authorFirePrefix = HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_author_prefix);
            List<String> authorIDs = new ArrayList<>();
            for (String authorID : selectedAuthors) {
                authorIDs.add(authorFirePrefix + authorID);
            }
            return authorIDs;
        }
        return null;
    }

    /**
     * Returns one topic per hour in the half-open range [start, end).
     */
    private static List<String> makeNotificationHoursSubscription() {
        if (!HConstants.IS_FIREBASE_ENABLED) {
            return null;
        }
        boolean isCustomNotificationHourEnabled = SharedPreferencesHelper.getNotificationCustomHoursEnabled();
        makeCustomNotificationHourEnabledProfiling(isCustomNotificationHourEnabled);
        // If custom hours are off, the stored window is reset to 0..24 before it is read below, so
        // the user gets every hour topic; this writes preferences even when called from
        // getSubscriptions.
        if (isCustomNotificationHourEnabled == false) {
            makeClientSideSubscriptionOnAllPushHours();
        }
        int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();
        int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();

        // A stored end of 0 is read as midnight at day's end. Example: start 8, end 0 becomes end
        // 24, giving 16 topics from prefix+8 to prefix+23. If start is not below end (say 22 to
        // 6), the loop adds nothing and the list is empty.
        if (endHour == 0) {
            endHour = 24;
        }

        String prefix = HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_push_hour_prefix);
        List<String> hours = new ArrayList<>();
        for (int i = startHour; i < endHour; i++) {
            hours.add(prefix + i);
        }
        return hours;

    }

    /**
     * Returns null when Firebase is disabled, when custom categories are off, or when no
     * categories are cached; otherwise it returns the topics of the categories whose own per-id
     * preference is on, which may be an empty list.
     */
    private static List<String> makeNotificationCategorySubscription() {
        if (!HConstants.IS_FIREBASE_ENABLED) {
            return null;
        }

        boolean isCustomNotificationCategoryEnabled = SharedPreferencesHelper.getNotificationCustomCategoryEnabled();
        makeCustomNotificationCategoryEnabledProfiling(isCustomNotificationCategoryEnabled);

        if (isCustomNotificationCategoryEnabled == false) {
            return null;
        }

        ArrayList<PushCategoryItem> pushCategoryArray = (ArrayList) ClientData.loadData(HApp.getAppContext(), "111");

        if (pushCategoryArray == null || pushCategoryArray.isEmpty()) {
            return null;
        }

        String prefix = HApp.getStrWithID(R.string.subscribe_platform_prefix) + HApp.getStrWithID(R.string.subscribe_push_category_prefix);
        List<String> pushCategories = new ArrayList<>();
        boolean isCustomCategoryPushEnabled = false;
        for (PushCategoryItem item : pushCategoryArray) {
            // Null entries in the cached category list are skipped.
            if (item == null) {
                continue;
            }
            isCustomCategoryPushEnabled = SharedPreferencesHelper.getNotificationCustomCategoryWithId(item.ixName);
            if (isCustomCategoryPushEnabled) {
                pushCategories.add(prefix + item.ixName);
            }
        }

        return pushCategories;
    }

    /**
     * Moves the device from the subscribe_platform_all topic to subscribe_platform_all_new. Unlike
     * most methods here, it does not check IS_FIREBASE_ENABLED.
     */
    public static void makeFirebaseAllDevicesSubscription() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(HApp.getStrWithID(R.string.subscribe_platform_all));
        FirebaseMessaging.getInstance().subscribeToTopic(HApp.getStrWithID(R.string.subscribe_platform_all_new));
    }

    /**
     * Order matters: the one-time hour seeding must run before makeNotificationHoursSubscription
     * reads the hour preferences. The flag is passed on as the skipUserUpdate argument, so the
     * PushSdk user update runs only when it is false.
     */
    public static void makeSubscriptions(boolean hasUserLoggedIn) {
        makeInitialHourAndCategorySubscriptions();

        List<String> segmentsToSubscribe = getUserSegmentsSubscription();
        List<String> authorsToSubscribe = getFollowingAuthorsSubscription();
        List<String> hoursToSubscribe = makeNotificationHoursSubscription();
        List<String> categoriesToSubscribe = makeNotificationCategorySubscription();
        List<String> subscriptions = new ArrayList<>();
        String generalSubscription = HApp.getStrWithID(R.string.subscribe_platform_all_new);
        // The general topic always comes first, so the merged list is never empty and
        // manageSubscriptionOnFireBase never takes its early return from here.
        subscriptions.add(generalSubscription);
        if (segmentsToSubscribe != null) {
            subscriptions.addAll(segmentsToSubscribe);
        }

        if (authorsToSubscribe != null) {
            subscriptions.addAll(authorsToSubscribe);
        }

        if (hoursToSubscribe != null) {
            subscriptions.addAll(hoursToSubscribe);
        }

        if (categoriesToSubscribe != null) {
            subscriptions.addAll(categoriesToSubscribe);
        }

        if (HConstants.IS_FIREBASE_ENABLED) {
            manageSubscriptionOnFireBase(subscriptions, hasUserLoggedIn);
        }
    }

    /**
     * Builds the same merged list as makeSubscriptions but returns it without touching Firebase
     * and without the one-time hour seeding. Its helpers still log profiling lines and may reset
     * the hour preferences.
     */
    public static List<String> getSubscriptions() {
        List<String> segmentsToSubscribe = getUserSegmentsSubscription();
        List<String> authorsToSubscribe = getFollowingAuthorsSubscription();
        List<String> hoursToSubscribe = makeNotificationHoursSubscription();
        List<String> categoriesToSubscribe = makeNotificationCategorySubscription();
        List<String> subscriptions = new ArrayList<>();
        String generalSubscription = HApp.getStrWithID(R.string.subscribe_platform_all_new);
        subscriptions.add(generalSubscription);

        if(segmentsToSubscribe != null) {
            subscriptions.addAll(segmentsToSubscribe);
        }

        if(authorsToSubscribe != null) {
            subscriptions.addAll(authorsToSubscribe);
        }

        if(hoursToSubscribe != null) {
            subscriptions.addAll(hoursToSubscribe);
        }

        if(categoriesToSubscribe != null) {
            subscriptions.addAll(categoriesToSubscribe);
        }

        return subscriptions;
    }

    /**
     * Diffs newSubscriptions against the previous list from key "112". Example: previous [A, B]
     * and new [B, C] subscribe to C, log B as already present and unsubscribe from A. Both
     * comparisons use equals and scan the other list in full for each entry.
     */
    private static void manageSubscriptionOnFireBase(List<String> newSubscriptions, boolean skipUserUpdate) {
        if (newSubscriptions == null || newSubscriptions.isEmpty()) {
            return;
        }
        List<String> previousSubscriptions = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");
        String brand = null;
        String deviceOsVersion = null;
        // The FCM token is read synchronously through the FirebaseInstanceId API and is only
        // passed on to PushSdk.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();
        int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
        Boolean isPushAllowed = SharedPreferencesHelper.getNotificationsGeneralEnabled();
        Map<String, String> pushSettings = new HashMap<>();

        // If any step here throws, the exception is swallowed and pushSettings keeps only the
        // entries put before the failure; the PushSdk update and the diff still go ahead.
        try {
            // Previous topics are joined with "-". Commons Lang returns null for a null list, so
            // allowedTopic can be null when nothing was stored before.
            String allowedTopics = StringUtils.join(previousSubscriptions, "-");
            brand = Build.MANUFACTURER + " " + Build.MODEL;
            deviceOsVersion = "Android " + Build.VERSION.RELEASE;

            if (SharedPreferencesHelper.getNotificationCustomHoursEnabled()) {
                // The timespan is sent as "start:end" with the raw stored values, and only when
                // custom hours are on; no 0-to-24 mapping is applied here.
                pushSettings.put("push-timespan", startHour + ":" + endHour);
            }
            pushSettings.put("brand", brand);
            pushSettings.put("device-os-version", deviceOsVersion);
            pushSettings.put("isPushAllowed", isPushAllowed.toString());
            pushSettings.put("allowedTopic", allowedTopics);
        } catch (Exception ex) {}

        if (!skipUserUpdate) {
            PushSdk.updateUserData(newSubscriptions, fcmToken, SharedPreferencesHelper.getUserId(), isPushAllowed, pushSettings);
        }

        if (shouldLog()) {
            L.wtf("=======================");
            L.wtf("Previous topics");
            if (previousSubscriptions != null) {
                for (String previousSubs : previousSubscriptions) {
                    L.wtf(" ======> " + previousSubs);
                }
            }

            L.wtf("=======================");
            L.wtf("Topics to be subscribed");
            for (String newSubscription : newSubscriptions) {
                L.wtf(" ======> " + newSubscription);
            }

        }


        for (String newSubscription : newSubscriptions) {
            // Empty topic names are never subscribed to; a warning is logged and the loop moves
            // on.
            if (TextUtils.isEmpty(newSubscription)) {
                L.wtf("Wow empty topic is not allowed...");
                continue;
            }

            // A topic is subscribed to only if it is missing from the previous list; when there is
            // no previous list, every non-empty topic is subscribed to.
            boolean hasSubscribeTopic = true;
            if (previousSubscriptions != null) {
                for (String previousSubs : previousSubscriptions) {
                    if (newSubscription.equals(previousSubs)) {
                        hasSubscribeTopic = false;
                        break;
                    }
                }
            }

            if (hasSubscribeTopic) {
                if (shouldLog()) {
                    L.wtf("Subscribed on topic : " + newSubscription);
                }
                FirebaseMessaging.getInstance().subscribeToTopic(newSubscription);
            } else {
                if (shouldLog()) {
                    L.wtf("Subscribed on topic - Already exist : " + newSubscription);
                }
            }
        }

        // Second pass: any previous topic that is absent from the new list is unsubscribed. When
        // there is no previous list, nothing is removed.
        if (previousSubscriptions != null) {
            for (String previousSubscription : previousSubscriptions) {
                boolean isTopicToBeRemovedFomSubscription = true;
                for (String newSubscription : newSubscriptions) {
                    if (previousSubscription.equals(newSubscription)) {
                        isTopicToBeRemovedFomSubscription = false;
                        break;
                    }
                }

                if (isTopicToBeRemovedFomSubscription) {
                    if (shouldLog()) {
                        L.wtf("Manage subscriptions : Remove the subscription on : " + previousSubscription);
                    }
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(previousSubscription);
                }
            }
        }
    }


    /******************************************************
     * Helpers
     *******************************************************/
    private static void makeProfiling(String key, String value) {
        // Profiling sends nothing anywhere; it writes the key/value pair to the log only when
        // Firebase is enabled and shouldLog is true.
        if (HConstants.IS_FIREBASE_ENABLED) {
            if (shouldLog()) {
                L.wtf("Firebase Profiling Successful - " + key + " : " + value);
            }

        }
    }

    /**
     * Stores the full-day window 0..24, which makes makeNotificationHoursSubscription emit all 24
     * hour topics.
     */
    private static void makeClientSideSubscriptionOnAllPushHours(){
        //set timespan
        SharedPreferencesHelper.setNotificationCustomHoursStart(0);
        SharedPreferencesHelper.setNotificationCustomHoursEnd(24);
    }

    private static void makeInitialHourAndCategorySubscriptions(){
        // Guarded by a stored flag so the full-day window is written only on the first call; later
        // calls keep whatever window the user chose.
        boolean isInitialSubscriptionsDone = SharedPreferencesHelper.isInitialSubscriptionsDone();
        if(isInitialSubscriptionsDone){
            return;
        }

        //init notification hours
        makeClientSideSubscriptionOnAllPushHours();

        SharedPreferencesHelper.setInitialSubscriptionsDone();

    }

    private static boolean shouldLog() {
        // Logging needs both the runtime dev mode and the compile-time flag to be on.
        return HApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_PROFILING_AND_SUBSCRIPTION;
    }
}
