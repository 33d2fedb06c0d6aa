/*
 * Status, numeric error code and message shared by the hurpass data payloads.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class BaseData {

    public String status;

    public Integer errorCode;

    public String errMessageTr;

}
