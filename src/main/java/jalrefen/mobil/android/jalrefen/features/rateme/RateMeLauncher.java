package jalrefen.mobil.android.jalrefen.features.rateme;

/**
 * Callback that RateMeHelper invokes to show the prompt in the chosen variant.
 */
public interface RateMeLauncher {
    void onLaunchRateMe(RateMeTypes rateMeTypes);
}
