/*
 * Adds a no-op onFirstAdMeasured hook to AdListener for subclasses to override.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import com.google.android.gms.ads.AdListener;

public abstract class JalrefenAdListener extends AdListener {
    public void onFirstAdMeasured() {

    }
}
