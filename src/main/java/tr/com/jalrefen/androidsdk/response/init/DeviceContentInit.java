/*
 * Serializable holder for the device id sent with content init.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class DeviceContentInit implements Serializable {

    public String deviceId;
}
