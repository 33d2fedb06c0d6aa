/*
 * Declares one method that injects dependencies into a supplied NotificationFragment.
 */
package jalrefen.mobil.android.ui.pages.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
