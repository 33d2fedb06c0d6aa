package tr.com.jalrefen.androidsdk.model;

import java.io.Serializable;

/**
 * The failure handed to the callbacks; the message may be null.
 */
public class ErrorResponse implements Serializable {

    private String message;

    public ErrorResponse() {
    }

    public ErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
