package jalrefen.mobil.android.jalrefen.features.adsmedia;

/**
 * Lifecycle callbacks for a video ad. Implementations also decide whether their logging runs.
 */
public abstract class MediaAdsManagerInterface {
    public abstract boolean isLogsEnabled();

    /**
     * video reklam zamani bitdiginde tetikler
     */
    public abstract void mediaAdOnCompleted();

    /**
     * video reklam, arkaplana basildiginda calisir
     */
    public abstract void mediaAdOnPause();

    /**
     * video reklam basladiktan sonra tetikler
     */
    public abstract void mediaAdOnStarting();

    public abstract void mediaAdOnResume();

    /**Yoksayilmis tum kaynaklari serbestletmek icin cagri yapilmalidir**/
    public abstract void mediaAdOnDestroy();
}
