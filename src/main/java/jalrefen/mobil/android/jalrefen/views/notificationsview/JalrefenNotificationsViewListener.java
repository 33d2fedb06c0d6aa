/*
 * Callbacks for a notification row click and for unseen-count changes.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

public interface JalrefenNotificationsViewListener {

    void onItemClicked(int clickedItemIndex);

    void onNotificationCountChanged(int newCount);

}
