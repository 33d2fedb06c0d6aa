/*
 * States the connectivity receiver moves through: online, unconfirmed loss, and confirmed offline.
 */
package jalrefen.mobil.android.jalrefen.features.connectionmonitor;

public enum ConnectivityStatus {
    ONLINE,
    TEMPORARY_CONNECTION_LOSS,
    OFFLINE
}
