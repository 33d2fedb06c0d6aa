/*
 * Static helpers for the app's screens: dp-to-pixel and size strings for layout, a connectivity
 * check, author-follow state kept in ClientData and synced through JalrefenSDK, a next-day
 * checkpoint stored in SharedPreferencesHelper, view fades, dial and email intents, date
 * reformatting, link spans that open site links inside the app, and an HMAC-SHA1 login hash. The
 * class holds no instance state; its only fields are the public static completion-event strings,
 * and persistent state lives in SharedPreferencesHelper and ClientData. Network calls return
 * through SDK callbacks, so their side effects happen when the SDK answers, not when the helper
 * returns. isCheckpointDateArrived reads the value that startCountingCheckpointDate writes.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ShareCompat;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.utils.L;
import com.prisator.utils.animations.AnimationHelpers;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaLoadingHelper;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.receivers.OfflineAuthorBroadcastReceiver;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.AuthorsOfflineCallback;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.callback.MetaCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

public class JalrefenHelper {

    /**
     * Public, static and non-final, so one value is shared process-wide by every caller that reads
     * or sets it; it starts empty and nothing in this class assigns it.
     */
    public static String lastCompletionEvent = "";
    public static String COMPLETION_EVENT_25 = "%25";
    public static String COMPLETION_EVENT_50 = "%50";
    public static String COMPLETION_EVENT_75 = "%75";
    public static String COMPLETION_EVENT_100 = "%100";
    public static String COMPLETION_EVENT_STARTED = "started";

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = HApp.getH().getResources().getDisplayMetrics();
        // Scales by the display density factor, e.g. a density of 2 turns 10 dp into
        // 20 px.
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Math.round on a double yields a long, which is cast to int through a double, e.g. 1.5 dp at
     * density 3 gives 4.5 and rounds to 5 px.
     */
    public static int dpToPx(double dp) {
        DisplayMetrics displayMetrics = HApp.getH().getResources().getDisplayMetrics();
        double px = Math.round(dp * displayMetrics.density);
        return (int) px;
    }

    /**
     * Returns true only when an active network exists and reports both connected and available;
     * with no active network the null check returns false instead of throwing.
     */
    public static boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager)CoreApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the followed-author id list cached by ClientData under key "110x"; a missing or
     * empty list returns false. uniqueId must be non-null once the list has entries, because
     * equals is called on it.
     */
    public static boolean isAuthorFollowing(String uniqueId) {
        List<String> offlineAuthors = (List<String>)ClientData.loadData(HApp.getAppContext(), "110x");
        if(offlineAuthors == null || offlineAuthors.isEmpty()) {
            return false;
        }

        for(String authorID:offlineAuthors) {
            if(uniqueId.equals(authorID)){
                return true;
            }
        }

        return false;
    }

    /**
     * Asynchronous: on success the returned token string is stored through
     * SharedPreferencesHelper; on failure the error is only logged and the stored value is left as
     * it was.
     */
    public static void getOfflineAuthors() {
        JalrefenSDK.getAuthorsOffline(SharedPreferencesHelper.getDeviceID(), new AuthorsOfflineCallback() {
            @Override
            public void onSuccess(String token) {
                SharedPreferencesHelper.setOfflineAuthors(token);
            }

            @Override
            public void onFailure(ErrorResponse error) {
                L.e("Offline Authors", error.getMessage());
            }
        });
    }

    /**
     * Sends a follow or unfollow request for uniqueId with this device's id. Only on success does
     * the callback run the caller's runnable first and then update the list loaded from
     * ClientData; a failure is ignored and the runnable never runs.
     */
    public static void changeFollowing(final boolean follow, final String uniqueId, final Runnable runnable) {
        JalrefenSDK.followAuthor(follow, uniqueId, SharedPreferencesHelper.getDeviceID(), null, null, new MetaCallback() {
            @Override
            public void onSuccess(Meta data) {
                try {
                    if(runnable != null) {
                        runnable.run();
                    }

                    List<String> offlineAuthors = (List<String>)ClientData.loadData(HApp.getAppContext(), "110x");
                    // This null check and the follow/unfollow branch after the closing brace are
                    // separate statements, so a fresh empty list still gets the id added when
                    // following; a duplicate or null id is not added.
                    if(offlineAuthors == null) {
                        offlineAuthors = new ArrayList<>();
                    } if(follow && uniqueId != null && !offlineAuthors.contains(uniqueId)) {
                        offlineAuthors.add(uniqueId);
                    } else if(!follow) {
                        // remove(Object) drops the first matching entry and does nothing if the id
                        // is absent.
                        offlineAuthors.remove(uniqueId);
                    }
                } catch (Exception er) {
                    L.ex(er);
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {

            }
        });

        // The analytics event and user attribute are sent for every follow request, whatever the
        // SDK callback later reports.
        if(follow) {
            // Insider event
            Insider.Instance.tagEvent("dowloaded_content").addParameterWithString("content_id", uniqueId).build();
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_followed_columnist", true);
        }
    }

    /**
     * Stores the current moment plus one calendar day, in epoch milliseconds; Calendar.add rolls
     * month and year boundaries, e.g. a call at 10:00 sets the checkpoint to 10:00 the next day.
     */
    public static void startCountingCheckpointDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        SharedPreferencesHelper.setLocationCheckpointDate(calendar.getTime().getTime());
    }

    /**
     * True only once the stored checkpoint is strictly in the past; a negative stored value counts
     * as not yet set and returns false.
     */
    public static boolean isCheckpointDateArrived() {
        Date date = new Date();
        long timeFromSharedPreferences = SharedPreferencesHelper.getLocationCheckpointDate();
        if(timeFromSharedPreferences < 0) return false;
        Date comparingTime = new Date(timeFromSharedPreferences);
        return date.after(comparingTime);
    }

    /**
     * Turning on sets the flag, fetches the offline authors once right away and schedules the
     * receiver's alarm for later runs. Turning off clears the flag and cancels the alarm but
     * leaves the stored authors value in place.
     */
    public static void changeOfflineAuthorsMode(Context context, boolean turnOn) {
        if(turnOn) {
            SharedPreferencesHelper.setOfflineAuthorsActive(true);
            getOfflineAuthors();
            OfflineAuthorBroadcastReceiver.setAlarm(context);
        } else {
            SharedPreferencesHelper.setOfflineAuthorsActive(false);
            OfflineAuthorBroadcastReceiver.cancelAlarm(context);
        }
    }

    /**
     * Reads the default display's full width in pixels, regardless of the width of any particular
     * view.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static String fixedAspectRatio(View view) {
        return fixedAspectRatio(view, 1.4);
    }

    /**
     * Only the height goes into the returned "<height>x0" string, and the division truncates, e.g.
     * width 700 with ratio 1.4 gives "500x0". A view not yet laid out has width 0 and yields
     * "0x0".
     */
    public static String fixedAspectRatio(View view, double ratio) {
        int width = view.getWidth();
        int height = width > 0 ? (int) (width / ratio) : width;
        return height + "x0";
    }

    /**
     * Fades a view in or out. Running animations are cancelled first so this call replaces any
     * fade already in progress. Showing an already visible view, or hiding an already gone one,
     * returns with no animation. Showing sets VISIBLE before fading to alpha 1; alpha is not reset
     * to 0 first, so a view whose alpha is already 1 just appears.
     */
    public static void setAlpha(final View view, final boolean isShow) {
        if(view != null) {
            view.clearAnimation();
            view.animate().cancel();
            if (isShow) {
                if (view.getVisibility() == View.VISIBLE) {
                    return;
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (view.getVisibility() == View.GONE) {
                    return;
                }
            }
            // The listener is set on the view's shared property animator and replaces any earlier
            // listener.
            view.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only a fade-out ends with GONE, so the hidden view stops taking layout space
                    // after it reaches alpha 0.
                    if(!isShow) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).alpha(isShow ? 1f : 0f);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is appended to "tel:" exactly as given.
     */
    public static void callPhone(Context context, String number) {
        String uri = "tel:" + number;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * The message/rfc822 type makes the chooser offer apps that handle email messages, with the
     * given address filled in as recipient.
     */
    public static void sendEmail(Activity activity, String email) {
        ShareCompat.IntentBuilder.from(activity)
            .setType("message/rfc822")
            .addEmailTo(email)
            .setChooserTitle("E-posta gönder")
            .startChooser();
    }

    /**
     * Null or empty input returns false before the platform email pattern is tried.
     */
    public static boolean checkEmailValid(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Parses inputDate with one pattern and reprints it with another, both in the default locale,
     * e.g. "HH:mm" to "H.mm" turns "14:05" into "14.05". A ParseException is logged and returns an
     * empty string; an invalid pattern throws from the SimpleDateFormat constructor, outside the
     * try.
     */
    public static String formatDateFromString(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat dateFormatFrom = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat dateFormatTo = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            parsed = dateFormatFrom.parse(inputDate);
            outputDate = dateFormatTo.format(parsed);

        } catch (ParseException pe) {
            L.e("Parsing Problem", "ParseException - dateFormat");
        }

        return outputDate;
    }

    /**
     * Builds a span that routes a link when tapped. A loading indicator tagged "ClickableSpan" is
     * shown first, and every branch, including the MalformedURLException handler, hides it with
     * the same tag. Text that is not a web URL, and a matching host with an empty path, only hide
     * the indicator and open nothing.
     */
    public static ClickableSpan getExternalClickableSpan(final String url, final JalrefenPageController pageController)  {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                final MaLoadingHelper maLoadingHelper = pageController.getMainActivity().getMaLoadingHelper();
                maLoadingHelper.showLoading("ClickableSpan", true, true);
                try {
                    if (android.util.Patterns.WEB_URL.matcher(url).matches()) {
                        final URL parsedUrl = new URL(url);
                        // Only links whose authority contains "jalrefen.com.tr" are resolved
                        // in-app through the SDK; any other host goes straight to openExternal.
                        if(parsedUrl.getAuthority().contains("jalrefen.com.tr")) {
                            if(!TextUtils.isEmpty(parsedUrl.getPath())) {
                                // Asks the SDK to resolve the link's path. On success a "Feed"
                                // token opens the category screen for that path, and, as a
                                // separate check, news, column and gallery content open in the
                                // detail view (galleries with a back label) while external content
                                // opens its detailURL; other content types open nothing.
                                JalrefenSDK.getContent(HApp.getH().app, parsedUrl.getPath(), false, "", new ContentCallback() {
                                    @Override
                                    public void onSuccessFeed(String token, Content content, ArrayList<Feed> feed, ArrayList<Menu> menus, ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {
                                        maLoadingHelper.hideLoading("ClickableSpan");

                                        if(token.equals("Feed")) {
                                            Menu menu = new Menu();
                                            menu.setUrl(parsedUrl.getPath());
                                            CategoryFragmentData categoryFragmentData = new CategoryFragmentData(menu, false);
                                            pageController.openCategories(categoryFragmentData);
                                        }

                                        if(content != null) {
                                            if(content.type == ContentType.NEWS || content.type == ContentType.COLUMN) {
                                                ArrayList<Content> contentList = new ArrayList<>();
                                                contentList.add(content);

                                                pageController.launchContentDetail(contentList, 0, false,   null, null, null, null);
                                            } else if(content.type == ContentType.PHOTO_GALLERY) {
                                                ArrayList<Content> contentList = new ArrayList<>();
                                                contentList.add(content);
                                                pageController.launchContentDetail(contentList, 0, false, null,
                                                        HApp.getStrWithID(R.string.back), null, null);
                                            } else if(content.type == ContentType.EXTERNAL) {
                                                pageController.openExternal(content.detailURL);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(ErrorResponse error) {
                                        // If the SDK cannot resolve the path, the original URL is
                                        // opened externally as a fallback.
                                        maLoadingHelper.hideLoading("ClickableSpan");
                                        pageController.openExternal(url);
                                    }
                                });
                            } else {
                                maLoadingHelper.hideLoading("ClickableSpan");
                            }
                        } else {
                            maLoadingHelper.hideLoading("ClickableSpan");
                            pageController.openExternal(url);
                        }
                    } else {
                        maLoadingHelper.hideLoading("ClickableSpan");
                    }
                } catch (MalformedURLException m) {
                    m.printStackTrace();
                    maLoadingHelper.hideLoading("ClickableSpan");
                    Log.e("Open External : ", "Error");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        return clickableSpan;
    }

    /**
     * Staggers fade-ins: each view starts 500 ms after the one before and lasts 500 ms, e.g. three
     * views start at 0, 500 and 1000 ms. Null or empty input does nothing.
     */
    public static void animateAlphaViews(View... views) {
        if(views != null && views.length > 0) {
            int startTime = 0;
            int duration = 500;
            for (View view : views) {
                AnimationHelpers.alphaAnimation(0f, 1f, startTime, duration, false, view, null);
                startTime += (duration);
            }
        }
    }

    /**
     * Computes HMAC-SHA1 of value with the key's bytes, both encoded with the platform default
     * charset, giving a 20-byte digest. Any exception, such as a missing algorithm, makes it
     * return null.
     */
    public static byte[] HmacSHA1(String value, String hmacKey) {
        try {
            String key = hmacKey;
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            return mac.doFinal(value.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Signs the SDK date string with HmacSHA1 and Base64-encodes the digest. Base64.DEFAULT ends
     * the output with a line break, which the replace strips, so 20 bytes become a single
     * 28-character line.
     */
    public static String loginHash(tr.com.jalrefen.androidsdk.response.init.Date date) {
        String key = "HMAC_KEY_PLACEHOLDER";
        byte result[] = HmacSHA1(date.getDate(), key);

        return Base64.encodeToString(result, Base64.DEFAULT).replace("\n", "");
    }
}
