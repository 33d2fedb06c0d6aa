/*
 * Builds Android Bundles of analytics parameters. getLogScreenFirebaseObject maps a
 * LogScreenModel's fields and a referring page onto keys from Param and passes each one through
 * the Bundle.param extension. param skips null values and blank strings, stores each supported
 * type with the matching typed put method, and throws on any other type. Param and Value hold the
 * key and value strings.
 */
package jalrefen.mobil.android.helper

import android.os.Bundle
import java.math.BigDecimal

class FirebaseHelper {

    companion object {

        /**
         * A key is absent from the result when its model value is null or blank, and a model field
         * of an unsupported type makes this throw.
         */
        fun getLogScreenFirebaseObject(model: LogScreenModel, refPage: String): Bundle {
            return Bundle().apply {
                param(Param.TYPE.value, model.hnewstype)
                param(Param.NEWS_ID.value, model.hnewsid)
                param(Param.NEWS_TITLE.value, model.htitle)
                param(Param.CATEGORY1.value, model.hcat1)
                param(Param.CATEGORY2.value, model.hcat2)
                param(Param.CATEGORY3.value, model.hcat3)
                param(Param.REF_PAGE.value, refPage)
                param(Param.REF_PAGE.value, refPage)
                param(Param.TOTAL_PHOTO_COUNT.value, model.hfotocount)
                param(Param.LAST_SEEN_PHOTO_INDEX.value, model.lastSeenPhotoIndex)
                param(Param.EDITOR.value, model.writer)
            }
        }

        /**
         * Returns the same Bundle so calls can chain, and a null value leaves it unchanged.
         */
        private fun Bundle.param(key: String, value: Any?): Bundle {
            value?.let {
                when {
                    // "items" holds an array of which only the Bundle entries are kept
                    key == "items" -> {
                        (value as? Array<*>)?.let {
                            // Because the key test runs before the type tests, a non-array value
                            // under items is dropped rather than stored.
                            putParcelableArray(key, it.filterIsInstance<Bundle>().toTypedArray())
                        }
                    }
                    value is String -> {
                        // Whitespace-only text such as "  " leaves the key absent.
                        if (value.isNotBlank()) {
                            putString(key, value)
                        }
                    }
                    value is Int -> {
                        putInt(key, value)
                    }
                    value is Long -> {
                        putLong(key, value)
                    }
                    value is Double -> {
                        putDouble(key, value)
                    }
                    value is Float -> {
                        putFloat(key, value)
                    }
                    value is BigDecimal -> {
                        // The value is narrowed to Double, so 0.1000000000000000001 is stored as
                        // 0.1.
                        putDouble(key, value.toDouble())
                    }
                    value is Boolean -> {
                        putBoolean(key, value)
                    }
                    else -> {
                        // A Short, for example, ends here, because it does not match the Int
                        // check.
                        throw IllegalArgumentException("Unsupported parameter type for key: $key , value: $value")
                    }
                }
            }
            return this
        }

        enum class Param(val value: String) {
            BOTTOM_MENU("altmenu_buton"),
            BUTTON_NAME("buton_adi"),
            REF_PAGE("ref_page"),
            URL("url"),
            ID("id"),
            TITLE("title"),
            CATEGORY1("category1"),
            CATEGORY2("category2"),
            CATEGORY3("category3"),
            CATEGORY4("category4"),
            NEWS_TYPE("news_type"),
            WATCH_TIME("watch_time"),
            HAS_LOGGED_IN("has_logged_in"),
            TYPE("type"),
            NEWS_ID("news_id"),
            NEWS_TITLE("news_title"),
            EDITOR("editor"),
            TOTAL_PHOTO_COUNT("total_photo_count"),
            LAST_SEEN_PHOTO_INDEX("last_seen_photo_index")
        }

        enum class Value(val value: String) {
            HOME_PAGE_BTN("anasayfa_buton"),
            APPS_BTN("uygulamalar_buton"),
            BREAKING_NEWS_BTN("sondakika_buton"),
            NOTIFICATIONS_BTN("bildirimler_buton"),
            LIVEBROADCAST_BTN("canlı_buton")
        }
    }
}
