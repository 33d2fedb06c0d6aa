package jalrefen.mobil.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "jalrefen.mobil.core";
  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = System.getProperty("jalrefen.core.base.url", "https://mobileapi.newsportal.example/");

  public static final String BASE_URL_MEDIA = System.getProperty("jalrefen.core.media.url", "https://images.newsportal.example/i/news/75/0x0/");

  public static final String EGAZETE_URL = System.getProperty("jalrefen.core.egazete.url", "http://epaper-api.newsportal.example/");

  public static final String ECONOMY_BASE_URL = System.getProperty("jalrefen.core.economy.url", "https://finance-api.newsportal.example/doviz/");

  public static final String VOLTRAN_URL = System.getProperty("jalrefen.core.voltran.url", "https://bff.mediagroup.example/");

  public static final String CUSTOM_AD_ID = "YOUR_CUSTOM_AD_ID";

  public static final String ADS_BASEURL = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT";

  public static final String YANDEX_ADS_BANNER_ID = "YOUR_YANDEX_BANNER_ID";

  public static final String YANDEX_ADS_INTERSTITIAL_ID = "YOUR_YANDEX_INTERSTITIAL_ID";
}
