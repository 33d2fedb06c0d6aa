package jalrefen.mobil.android.jalrefen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;

import com.bluekai.sdk.BlueKai;
import com.facebook.FacebookSdk;
import com.norlavik.push.PushSdk;
import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForApplication;
import com.prisator.ui.alerts.CoreToastConfiguration;
import com.prisator.ui.alerts.ToastHolder;
import com.prisator.utils.L;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.VideoPlayerRemoteController;
import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.model.content.AdType;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.response.authors.Author;

/**
 * The older version's Application: sets up the content SDK and the outside SDKs, and holds what the
 * screens share for the run (the page controller of the main activity, the author list, the image
 * loader, the video players' remote, the rate-me state).
 */
public class HApp extends CoreApp {

    /**
     * The app's project on the push service.
     */
    private static final String PUSH_PROJECT_ID = "jalrefen";

    public final App app = App.JALREFEN;

    private JalrefenPageController pageController;
    private ArrayList<Author> allAuthors;
    private Bitmap sharedBitmapElement;
    private BlueKai blueKai;
    private VideoPlayerRemoteController videoRemote;
    private RateMeHelper rateMeHelper;
    private Picasso picasso;
    private LruCache picassoCache;

    @Override
    public void onCreate() {
        super.onCreate();
        JalrefenSDK.buildJalrefenSDK(this);
        FacebookSdk.sdkInitialize(this);
        PushSdk.init(PUSH_PROJECT_ID);
        SdkHelper.initializeAdjust(this);
        SdkHelper.initializeGTM(this);
        SdkHelper.initializeGoogleConversionTracking(this);
        SdkHelper.initializeFireBase(this);
    }

    public static HApp getH() {
        return (HApp) CoreApp.get();
    }

    @Override
    public void initializeApplicationConfigurations(ConfigurationsForApplication applicationConfig) {
        // The library's horizontal slide animations stay the defaults.
    }

    @Override
    public CoreToastConfiguration getToastConfigurations() {
        final ToastHolder holder = new ToastHolder(com.prisator.R.layout.layout_information_toast,
                com.prisator.R.id.text, com.prisator.R.id.text);
        return new CoreToastConfiguration(new ToastHolder[]{holder, holder, holder});
    }

    /**
     * A release build: the development shortcuts of HConstants stay off.
     */
    @Override
    public boolean isDevelopmentEnabled() {
        return false;
    }

    // Shared images -------------------------------------------------------------------------------

    public static Picasso getPicasso() {
        final HApp h = getH();
        if (h.picasso == null) {
            h.picassoCache = new LruCache(h);
            h.picasso = new Picasso.Builder(h).memoryCache(h.picassoCache).build();
        }
        return h.picasso;
    }

    public void clearPicassoCache() {
        if (picassoCache != null) {
            picassoCache.clear();
        }
    }

    public Bitmap getSharedBitmapElement() {
        return sharedBitmapElement;
    }

    public void setSharedBitmapElement(Bitmap sharedBitmapElement) {
        this.sharedBitmapElement = sharedBitmapElement;
    }

    // Navigation ----------------------------------------------------------------------------------

    public JalrefenPageController getPageController() {
        return pageController;
    }

    public void setPageController(JalrefenPageController pageController) {
        this.pageController = pageController;
    }

    /**
     * The main activity whose page controller is set, while it is alive; null otherwise.
     */
    public static MainActivity getMainActivity() {
        final HApp h = getH();
        if (h == null || h.pageController == null) {
            return null;
        }
        final MainActivity mainActivity = h.pageController.getMainActivity();
        return mainActivity == null || mainActivity.isDestroyed() ? null : mainActivity;
    }

    // Shared state --------------------------------------------------------------------------------

    public ArrayList<Author> getAllAuthors() {
        return allAuthors;
    }

    public void setAllAuthors(ArrayList<Author> allAuthors) {
        this.allAuthors = allAuthors;
    }

    public boolean isUserLogged() {
        return !TextUtils.isEmpty(SharedPreferencesHelper.getUserId());
    }

    public VideoPlayerRemoteController getVideoRemote() {
        if (videoRemote == null) {
            videoRemote = new VideoPlayerRemoteController();
        }
        return videoRemote;
    }

    public static RateMeHelper getRateMeHelper() {
        final HApp h = getH();
        if (h.rateMeHelper == null) {
            h.rateMeHelper = new RateMeHelper();
        }
        return h.rateMeHelper;
    }

    public static PackageInfo getPackageInfo() {
        try {
            return getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            L.ex(e);
            return null;
        }
    }

    /**
     * The ringer mode (AudioManager.RINGER_MODE_*): videos start muted in silent and vibrate modes.
     */
    public int getRingerMode() {
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
    }

    // Ads and audiences ---------------------------------------------------------------------------

    public BlueKai getBlueKai() {
        return blueKai;
    }

    public void setBlueKai(BlueKai blueKai) {
        this.blueKai = blueKai;
    }

    /**
     * The native ad templates the DFP view can show, by their template id (the AdType's name in
     * lower case); any other id gives null.
     */
    public AdType nativeAdIdToEnum(String templateId) {
        if (templateId == null) {
            return null;
        }
        for (AdType adType : new AdType[]{AdType.PARALLAX, AdType.ADVERTORIAL, AdType.SIDEPUSH, AdType.SUPERSLIDE, AdType.TAKEOVER}) {
            if (adType.name().equalsIgnoreCase(templateId)) {
                return adType;
            }
        }
        return null;
    }

    /**
     * The user's segments, each under its prefixed name ("114", saved by the segments request),
     * as audience keys for BlueKai.
     */
    public Map<String, String> getUserSegmentNameWithPrefixMap() {
        final Map<String, String> map = new HashMap<>();
        final List<String> segments = (List<String>) ClientData.loadData(this, "114");
        if (segments != null) {
            for (String segment : segments) {
                map.put(segment, "1");
            }
        }
        return map;
    }
}
