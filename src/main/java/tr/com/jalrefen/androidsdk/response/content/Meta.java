/*
 * Response meta block holding a status code, a meta type and an error message, with plain
 * accessors. It is the meta part of SuperContent. When the source sets no status, status stays at
 * the int default 0.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Meta implements Serializable {

    private int status;
    private String metaType;
    private String errorMessage;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMetaType() {
        return metaType;
    }

    public void setMetaType(String metaType) {
        this.metaType = metaType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
