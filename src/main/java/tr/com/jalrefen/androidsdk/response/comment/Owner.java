package tr.com.jalrefen.androidsdk.response.comment;

import org.json.JSONObject;

/**
 * The writer of a comment. Read leniently like Comments; a null object leaves every field empty.
 */
public class Owner {

    private String fullName;
    private String photoGuid;
    private double hurId;

    public Owner() {
    }

    public Owner(JSONObject jsonObject) {
        if (jsonObject == null) return;
        fullName = jsonObject.optString("fullName");
        photoGuid = jsonObject.optString("photoGuid");
        hurId = jsonObject.optDouble("hurId");
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoGuid() {
        return photoGuid;
    }

    public double getHurId() {
        return hurId;
    }
}
