package jalrefen.mobil.android.jalrefen;

/**
 * Build-time switches of the app: features that are on, development shortcuts that are off, and
 * the log groups, all off.
 */
public final class HConstants {

    public static final boolean IS_AD_ENABLED = true;
    public static final boolean IS_MEDIA_ADS_ENABLED = true;
    public static final boolean IS_FIREBASE_ENABLED = true;
    public static final boolean IS_ANALYTICS_ENABLED = true;
    public static final boolean IS_DETAIL_SWIPE_TUTORIAL_ENABLED = true;
    public static final boolean IS_EXTRA_ANIMATIONS = true;
    public static final boolean IS_STICKY_VIDEO_ENABLED = true;
    public static final boolean IS_DROP_CAP_DESCRIPTION_ENABLED = true;
    public static final boolean IS_INTERSTITIAL_DISABLED_DURING_PUSH_SESSIONS = true;
    public static final boolean IS_OFFLINE_AUTHORS_ENABLED_BY_DEFAULT = false;

    // Development shortcuts; each is read only together with CoreApp.isDevEnabled().
    public static final boolean IS_FORCE_GIF_ENABLED = false;
    public static final boolean IS_FORCE_RATE_ME_ENABLED = false;
    public static final boolean IS_VIDEO_DEVELOPMENT_MODE_ENABLED = false;
    public static final boolean IS_ADS_DEVELOPMENT_MODE_ENABLED = false;
    public static final boolean IS_BLUEKAI_DEVELOPMENT_MODE_ENABLED = false;

    public static final boolean LOGS_ENABLED_FOR_LOCATION_SERVICES = false;
    public static final boolean LOGS_ENABLED_FOR_ADS = false;
    public static final boolean LOGS_ENABLED_FOR_NOTIFICATIONS = false;
    public static final boolean LOGS_ENABLED_FOR_SCREEN_LOCK = false;
    public static final boolean LOGS_ENABLED_FOR_PROFILING_AND_SUBSCRIPTION = false;
    public static final boolean LOGS_ENABLED_FOR_BLUEKAI = false;
    public static final boolean LOGS_ENABLED_FOR_ANALYTICS_SHORT = false;
    public static final boolean LOGS_ENABLED_FOR_ANALYTICS_LONG = false;
    public static final boolean LOGS_ENABLED_FOR_CLICKS = false;
    public static final boolean LOGS_ENABLED_FOR_VIDEO_PLAYER = false;
    public static final boolean LOGS_ENABLED_FOR_MEDIA_ADS = false;

    /**
     * How the photo gallery holds the user on a full-page ad: not at all, until the ad loads or a
     * short count ends (soft), or for the whole count (force).
     */
    public enum GalleryAdScreenLockMode {
        NONE, SOFT_LOCK, FORCE_LOCK;

        public boolean isSoftLock() {
            return this == SOFT_LOCK;
        }

        public boolean isForceLock() {
            return this == FORCE_LOCK;
        }
    }

    public static final GalleryAdScreenLockMode MODE_GALLERY_AD_SCREEN_LOCK = GalleryAdScreenLockMode.SOFT_LOCK;

    private HConstants() {
    }
}
