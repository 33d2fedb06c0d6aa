/*
 * Applies cache-clearing flags from init settings: a full clear wipes all preferences and skips
 * the rest, otherwise the author cache and other caches are cleared independently.
 */
package jalrefen.mobil.android.jalrefen.utils;

import tr.com.jalrefen.androidsdk.response.init.InitSettings;

/**
 * Init ayarlarından gelen bayraklara göre cache'leri temizler.
 *
 */
public class ClearCacheHelper
{
    public static void clearCache(InitSettings initSettings)
    {
        if (initSettings == null)
            return;

        /*
         * tüm cache'leri temizletmek isterse
         */
        if (initSettings.clearCache)
        {
            SharedPreferencesHelper.clearAllData();
            // Returning here means the two narrower flags are never checked when a full clear is
            // requested.
            return;
        }

        if (initSettings.offlineClearCache)
            clearAuthorsCache();

        if (initSettings.othersClearCache)
            clearOtherCaches();
    }

    private static void clearAuthorsCache()
    {
        // offline authors
        SharedPreferencesHelper.clearOfflineAuthors();
    }

    private static void clearOtherCaches()
    {
        SharedPreferencesHelper.clearTextSize();
    }
}
