/*
 * Holds a metaType string and a numeric status, read from a JSON object or set through the
 * setters.
 */
package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

public class Meta {

    private String metaType;

    private  double status;

    public Meta(){

    }

    public Meta(JSONObject jsonObject){
        // A missing status reads as NaN and a missing metaType as an empty string.
        status = jsonObject.optDouble("status");
        metaType = jsonObject.optString("metaType");
    }

    public double getStatus() {
        return this.status;
    }

    public void setStatus(double status) {
        this.status = status;
    }
  

    public String getMetaType() {
        return this.metaType;
    }
    public void setMetaType(String metaType) {
        this.metaType = metaType;
    }
  
}
