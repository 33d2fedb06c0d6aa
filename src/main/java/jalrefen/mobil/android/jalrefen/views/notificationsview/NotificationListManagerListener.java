/*
 * Callback base: onFoundNewItems must be implemented, while the success and failure hooks default
 * to doing nothing.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

public abstract class NotificationListManagerListener {

    public abstract void onFoundNewItems();

    public void onSuccess() {

    }

    public void onFail() {

    }
}
