/*
 * Callbacks for confirmed connection loss and for recovery after it.
 */
package jalrefen.mobil.android.jalrefen.features.connectionmonitor;

public interface ConnectivityListener {
    void onConnectionEstablished();
    void onConnectionLost();
}
