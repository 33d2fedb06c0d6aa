package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

/**
 * The comments block of a content; a null object leaves data null.
 */
public class SocialComment {

    private Data data;

    public SocialComment() {
    }

    public SocialComment(JSONObject jsonObject) {
        if (jsonObject == null) return;
        JSONObject jsonData = jsonObject.optJSONObject("data");
        if (jsonData != null) data = new Data(jsonData);
    }

    public Data getData() {
        return data;
    }
}
