/*
 * Serializable wrapper for a list of NotificationItem entries; null until assigned.
 */
package tr.com.jalrefen.androidsdk.response.notification;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationsResponse implements Serializable {

    public ArrayList<NotificationItem> notifications;
}
