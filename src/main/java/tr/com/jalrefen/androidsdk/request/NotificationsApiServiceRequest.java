/*
 * Holds a team ID and a device ID for a notifications call; firebasetoken stays null until a
 * caller assigns it.
 */
package tr.com.jalrefen.androidsdk.request;

public class NotificationsApiServiceRequest {

	public String teamId;
	public String deviceid;
	public String firebasetoken;

	public NotificationsApiServiceRequest(String teamId, String deviceid) {
		this.teamId = teamId;
		this.deviceid = deviceid;
	}
}
