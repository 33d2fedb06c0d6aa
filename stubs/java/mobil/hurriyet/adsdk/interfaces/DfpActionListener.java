// Stand-in for the maker's own ad SDK (private, not served): told when an ad's action is tapped.
package mobil.hurriyet.adsdk.interfaces;

public interface DfpActionListener {
    void onAdClick();
}
