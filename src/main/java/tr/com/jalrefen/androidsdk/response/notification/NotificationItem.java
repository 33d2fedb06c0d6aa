/*
 * Serializable stored notification: article link, title, type, category, topics, photos per
 * platform and display flags.
 */
package tr.com.jalrefen.androidsdk.response.notification;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationItem implements Serializable {

    public String articleUrl;
    public String title;
    public String articleType;
    public String categoryPath;
    public ArrayList<String> topics;
    public String articleId;
    public String sentTime;
    /**
     * Primitive flags default to false, so new items start unseen.
     */
    public boolean isSeen;
    public String androidPhotoUrl;
    public String iosPhotoUrl;
    public boolean richPush;
    public boolean isCustomNotification;
    /**
     * Primitive long, defaulting to 0 when unset.
     */
    public long notificationid;

}
