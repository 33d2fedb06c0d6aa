/*
 * Supplies the current page id, checked before a delayed interstitial loads.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

public interface JalrefenInterstitialAdListener {
    String getCurrentPageID();
}
