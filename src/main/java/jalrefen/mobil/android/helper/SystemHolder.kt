/*
 * Declares a holder for app-wide state: deeplink type, news id and name, notification data, and
 * two boolean flags. Each value is set through an init method and read through a matching provide
 * method, and clearDeeplinkData is declared alongside them.
 */
package jalrefen.mobil.android.helper

import jalrefen.mobil.android.push.NotificationData

interface SystemHolder {
    fun initDeeplinkNewsId(newsId: String?)
    fun initDeeplinkIxName(deeplinkAppIxName: String?)
    fun initSuperAppBottomShouldVisible(visible: Boolean?)
    fun initDeeplinkType(deeplink: DeeplinkType?)

    fun initNotification(notificationData: NotificationData?)

    /**
     * Each provide method returns the value of its init counterpart. Every type is nullable, so
     * callers must handle a null result.
     */
    fun provideSuperAppBottomShouldVisible(): Boolean?
    fun provideDeeplink(): DeeplinkType?
    fun provideNotification(): NotificationData?
    fun provideDeeplinkNewsId(): String?
    fun provideDeeplinkIxName(): String?
    fun initAppKilledOnBackgroundState(appKilledOnBackgroundState: Boolean?)
    fun provideAppKilledOnBackgroundState(): Boolean?

    fun clearDeeplinkData()
}
