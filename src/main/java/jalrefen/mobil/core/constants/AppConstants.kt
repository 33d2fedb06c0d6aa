/*
 * Holds the app's backend base URLs, relative page paths, a package name and fixed outbound links
 * in one object. The four base URLs can be overridden at run time through JVM system properties.
 * Every other entry is a compile-time constant, inlined where it is used.
 */
package jalrefen.mobil.core.constants

object AppConstants {

    // URL
    val API_URL: String get() = System.getProperty("jalrefen.api.url", "https://mobileapi.news-portal.example/")
    val ECONOMY_API_URL: String get() = System.getProperty("jalrefen.economy.url", "https://api.finance-portal.example/doviz/")
    val VOLTRAN_API: String get() = System.getProperty("jalrefen.voltran.url", "https://bff.news-media.example/")
    val EGAZETE_API_URL: String get() = System.getProperty("jalrefen.egazete.url", "http://egazete-api.news-portal.example/")

    const val API_HmePage_URL = "/app-sayfalari/app-ana-sayfa-sayfasi-v2"
    const val API_Menu_URL = "/ana-sayfa/app-menu-sayfasi-v4"
    const val API_ETIKET_URL = "/app-sayfalari/app-etiketler-kategori-sayfasi-v2"
    const val API_PANTENE = "/app-sayfalari/app-bottom-menu-sayfasi-v2"

    // SEARCH
    const val API_SEARCH_TRENDS = "/app-sayfalari/trendler-servisi-v2"

    // E GAZETE PACKAGE
    const val E_GAZETE_PACKAGE_NAME = "com.example.newspaperreader"

    // URL (MENU)
    const val URL_RULES: String = "https://www.news-portal.example/kisisel-verilerin-korunmasi/"
    const val URL_PRIVACY: String = "https://www.news-portal.example/kisisel-verilerin-korunmasi/"
    const val URL_YOUTUBE: String =
        "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
    const val URL_FACEBOOK: String = "https://www.facebook.com/newsportal/"
    const val URL_LINKEDIN: String = "https://www.linkedin.com/company/newsportal/"
    const val URL_TWITTER: String = "https://twitter.com/NewsPortal"
    const val URL_INSTAGRAM: String = "https://www.instagram.com/newsportal/"
    const val URL_CONTACT_US: String = "https://www.news-portal.example/bizeulasin/"
}
