/*
 * Pairs a notification ID with a Firebase token, which Gson writes under the lowercase keys given
 * below.
 */
package tr.com.jalrefen.androidsdk.request;

import com.google.gson.annotations.SerializedName;

public class SetNotifiedRequest {

	@SerializedName("firebasetoken")
	public String firebaseToken;
	@SerializedName("notificationid")
	public long notificationId;

	/**
	 * The ID comes first among the arguments, the reverse of the field order.
	 */
	public SetNotifiedRequest(long notificationId, String firebaseToken){
		this.notificationId = notificationId;
		this.firebaseToken = firebaseToken;
	}
}
