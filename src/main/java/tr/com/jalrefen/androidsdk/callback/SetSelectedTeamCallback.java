/*
 * Signals only success or failure, and neither method carries data or an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

public interface SetSelectedTeamCallback {

    void onSuccess();

    void onFailure();
}
