/*
 * Sends a user who arrives from a push notification or a deep link to the right screen.
 * openPushOrBranchIO opens "web" and "custom" links at once. For any other link type it records
 * the launch type, reports the click to the push service, and then switches on the redirect type.
 * fromDeepLinking parses the referrer and fetches content by its URL path. Both fetch paths call
 * JalrefenSDK.getContent and pass the result to the MainActivity's page controller, as a one-item
 * detail list or as an external link. openStorePage starts a VIEW intent for a market URI.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.utils.AppLaunchType;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.KibanaLogHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.callback.SetNotifiedCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.request.KibanaLogLevel;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;

public class MaRedirectHelper {

    /**
     * Redirect type values matched against the push payload's type in openPushOrBranchIO; only the
     * article value is public.
     */
    public static final String REDIRECT_TYPE_ARTICLE = "Article";
    private static final String REDIRECT_TYPE_GALLERY = "Gallery";
    private static final String REDIRECT_TYPE_FOLLOWING = "Following";
    private static final String REDIRECT_TYPE_IN_APP = "Redirect";

    /**
     * With the in-app redirect type, the url field holds this value instead of a path, and it
     * selects the notification settings screen.
     */
    private static final String REDIRECT_URL_NOTIFICATION_SETTINGS = "Settings";

    /**
     * Push bildirimi için
     */
    public static void openPushOrBranchIO(MainActivity mainActivity, String type, String url, String title
            , String text, boolean pushAction, String pushId, String isVisitedClickSetting, String linkType) {
        // Both helpers are read into locals before any callback is created, so the anonymous
        // callbacks below can capture them.
        JalrefenPageController pageController = mainActivity.getMaPageController().pageController;
        final MaLoadingHelper laodingHelper = mainActivity.getMaLoadingHelper();

        // A "web" link type gets the fixed base URL put in front of url, and "custom" opens url as
        // given. Any other link type, null included, goes through the type switch below.
        if (linkType != null && linkType.equals("web")) //push config linki ile açıldıysa
            pageController.openExternal("http://www.newsportal.example" + url); //url başına base url gelecek.
        else if (linkType != null && linkType.equals("custom")) //push config linki ile açıldıysa
            pageController.openExternal(url); //url başına base url gelmeyecek.
        else {//diğer tiplerde çalıştığında çalışacak kodlar
            // The launch type is saved only on this branch, so web and custom links skip it. It is
            // saved before the empty-url check, so a push with no url still counts as a push
            // launch.
            JalrefenAnalytics.saveAppLaunchType(AppLaunchType.getTypeString(AppLaunchType.APP_LAUNCH_TYPE_PUSH));

            // An empty url ends here, before the click is reported to the push service.
            if (TextUtils.isEmpty(url))
                return;

            // The click is reported asynchronously once the Firebase instance id token arrives,
            // and the switch below does not wait for it. The comparison ignores case, so "TRUE"
            // also counts.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                if (isVisitedClickSetting.toLowerCase().equals("true"))
                    PushSdk.markAsClicked(pushId, instanceIdResult.getToken());
            });

            // The default label shares the article branch, so any unrecognised type, such as
            // "Video", is fetched as an article.
            switch (type){
                case REDIRECT_TYPE_ARTICLE:
                default:
                    // showLoading is matched by hideLoading in both callbacks, so the loader is
                    // dismissed on success and on failure.
                    laodingHelper.showLoading("", true, true);
                    JalrefenSDK.getContent(HApp.getH().app, url, false, "", new ContentCallback() {
                        @Override
                        public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feeds,
                                                  ArrayList<Menu> menus, ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {
                            laodingHelper.hideLoading("");
                            // A null content leaves the user on the current screen and logs
                            // nothing.
                            if (content != null) {
                                if (content.type == ContentType.NEWS || content.type == ContentType.COLUMN) {
                                    // launchContentDetail takes a list and a start index, so
                                    // wrapping the single item at index 0 opens just that item.
                                    ArrayList<Content> contentArrayList = new ArrayList<>();
                                    contentArrayList.add(content);
                                    pageController.launchContentDetail(contentArrayList, 0, false, null, null, null, null);
                                } else if (content.type == ContentType.PHOTO_GALLERY) {
                                    ArrayList<Content> contentArrayList = new ArrayList<>();
                                    contentArrayList.add(content);
                                    pageController.launchContentDetail(contentArrayList, 0, false, null, null, null, null);
                                } else if (content.type == ContentType.EXTERNAL) {
                                    pageController.openExternal(content.detailURL);
                                } else {
                                    // A response whose type matches none of the branches is logged
                                    // with the url for context, and no screen is opened.
                                    Exception e = new Exception("Response exist but the contentType is unknown - ContentType : " + contentType);
                                    KibanaLogHelper.sendLogRandomly(KibanaLogLevel.ERROR, url, e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(ErrorResponse error) {
                            laodingHelper.hideLoading("");
                            Exception e = new Exception(error.getMessage());
                            KibanaLogHelper.sendLogRandomly(KibanaLogLevel.ERROR, url, e);
                        }
                    });
                    break;
                case REDIRECT_TYPE_GALLERY:
                    break;
                case REDIRECT_TYPE_IN_APP:
                    // Only the settings value is handled; any other url under the in-app type does
                    // nothing.
                    switch (url) {
                        case REDIRECT_URL_NOTIFICATION_SETTINGS:
                            pageController.launchNotificationSettingsFragment();
                            break;
                    }
                    break;
                case REDIRECT_TYPE_FOLLOWING:
                    // Simulates a click on the bottom navigation item at index 1, so the bar's own
                    // selection handling runs.
                    mainActivity.getBottomNavigationBar().performClickOnItem(1);
                    break;
            }
        }
    }

    static void fromDeepLinking(MainActivity mainActivity, String referrer) {
        JalrefenAnalytics.saveAppLaunchType(AppLaunchType.getTypeString(AppLaunchType.APP_LAUNCH_TYPE_DEEPLINK));

        if (TextUtils.isEmpty(referrer))
            return;

        URL url;
        try {
            url = new URL(referrer);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }

        String urlPath = url.getPath();

        if (TextUtils.isEmpty(urlPath))
            return;
        JalrefenPageController pageController = mainActivity.getMaPageController().pageController;
        final MaLoadingHelper maLoadingHelper = mainActivity.getMaLoadingHelper();
        JalrefenSDK.getContent(HApp.getH().app, urlPath, false, "", new ContentCallback() {
            @Override
            public void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feeds,
                                      ArrayList<Menu> menus, ArrayList<SideMenu> sideMenus, DataLayer dataLayer) {
                maLoadingHelper.hideLoading("");
                // A "Feed" response opens the category screen for the same path through a Menu
                // built around it. The content check below is a separate if, not an else.
                if (contentType.equals("Feed")){
                    Menu menu = new Menu();
                    menu.setUrl(urlPath);
                    pageController.openCategories(new CategoryFragmentData(menu, false));
                }
                if (content != null) {
                    if (content.type == ContentType.NEWS || content.type == ContentType.COLUMN) {
                        ArrayList<Content> contentArrayList = new ArrayList<>();
                        contentArrayList.add(content);
                        pageController.launchContentDetail(contentArrayList, 0, false, null, null, null, null);
                    } else if (content.type == ContentType.PHOTO_GALLERY) {
                        ArrayList<Content> contentArrayList = new ArrayList<>();
                        contentArrayList.add(content);
                        // Unlike the other branches, the gallery detail passes the localized back
                        // label as the fifth argument.
                        pageController.launchContentDetail(contentArrayList, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                    } else if (content.type == ContentType.EXTERNAL){
                        pageController.openExternal(content.detailURL);
                    }
                }

            }

            @Override
            public void onFailure(ErrorResponse error) {
                // On failure only the loader is hidden; no log is sent and the user stays where
                // they are.
                maLoadingHelper.hideLoading("");
            }
        });
    }

    /**
     * Sends the notification id together with the Firebase token; both callbacks are empty, so the
     * result is ignored.
     */
    private static void setNotified(int notificationId) {
        JalrefenSDK.setNotified(new SetNotifiedRequest(notificationId, FirebaseInstanceId.getInstance().getToken()), new SetNotifiedCallback() {
                    @Override
                    public void onSuccess(SetNotifiedResponse setNotifiedResponse) {

                    }

                    @Override
                    public void onError(ErrorResponse errorMessage) {

                    }
                }
        );
    }

    /**
     * Uses the fixed market URI for the app's own package.
     */
    public static void openStorePage(Activity mainActivity) {
        openStorePage(mainActivity, "market://details?id=jalrefen.mobil.android");
    }

    public static void openStorePage(Activity mainActivity, String storeUrl) {
        Uri marketUri = Uri.parse(storeUrl);
        // A null activity does nothing.
        if (mainActivity != null && marketUri != null) {
            try {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
