/*
 * A serializable notification record; isSeen drives row highlighting and unseen counts, and
 * isCustomNotification overrides the row colour.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    public long notificationid;
    public String linkType;
    public String title;
    public String sentTime;
    public String articleUrl;
    public String articleType;

    public boolean isSeen;
    public boolean isCustomNotification;
}
