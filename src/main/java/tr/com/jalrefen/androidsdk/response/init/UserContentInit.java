/*
 * Serializable user state for init: followed topics and authors, push token, device and hurpass
 * ids, platform, version and app name.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.ArrayList;

public class UserContentInit implements Serializable {

    public ArrayList<String> userTopics;
    public ArrayList<String> followingAuthors;
    public String firebaseToken;
    public String deviceId;
    public String hurpassId;
    public String platform;
    public String version;
    public String appName;
}
