/*
 * Carries a name, surname, email, message text and the isRateMe flag. All are fixed at
 * construction, and none has an accessor.
 */
package tr.com.jalrefen.androidsdk.request;

public class SendFeedbackRequest {
	private String name;
	private String surname;
	private String email;
	private String messageText;
	private boolean isRateMe;

	public SendFeedbackRequest(String name, String surname, String email, String messageText, boolean isRateMe) {
		this.name = name;
		this.surname = surname;
		this.email = email;
		this.messageText = messageText;
		this.isRateMe = isRateMe;
	}
}
