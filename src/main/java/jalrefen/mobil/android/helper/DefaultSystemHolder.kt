/*
 * Keeps process-wide deeplink, notification and app-state values in one singleton: callers store a
 * value with an init method and read it back with the matching provide method. Every accessor is
 * synchronized on the object itself, so a write on one thread is visible to a later read on
 * another. Values persist until they are overwritten or, for the three deeplink fields, until
 * clearDeeplinkData resets them.
 */
package jalrefen.mobil.android.helper

import jalrefen.mobil.android.push.NotificationData

object DefaultSystemHolder : SystemHolder {

    private var deeplinkType: DeeplinkType? = null
    private var deeplinkAppIxName: String? = null
    private var deeplinkNewsId: String? = null
    /**
     * Starts as false rather than null, but init can still set it to null;
     * appKilledOnBackgroundState behaves the same way.
     */
    private var superAppBottomShouldVisible: Boolean? = false
    private var notificationData: NotificationData? = null
    private var appKilledOnBackgroundState: Boolean? = false

    @Synchronized
    override fun initDeeplinkType(deeplink: DeeplinkType?) {
        deeplinkType = deeplink
    }

    @Synchronized
    override fun provideDeeplink() = deeplinkType

    @Synchronized
    override fun initDeeplinkIxName(deeplinkAppIxName: String?) {
        this.deeplinkAppIxName = deeplinkAppIxName
    }

    @Synchronized
    override fun provideDeeplinkIxName() = deeplinkAppIxName

    @Synchronized
    override fun clearDeeplinkData() {
        deeplinkType = null
        deeplinkAppIxName = null
        deeplinkNewsId = null
    }

    @Synchronized
    override fun initSuperAppBottomShouldVisible(visible: Boolean?) {
        superAppBottomShouldVisible = visible
    }

    @Synchronized
    override fun provideSuperAppBottomShouldVisible() = superAppBottomShouldVisible

    @Synchronized
    override fun initNotification(notificationData: NotificationData?) {
        this.notificationData = notificationData
    }

    @Synchronized
    override fun provideNotification() = notificationData

    @Synchronized
    override fun initDeeplinkNewsId(newsId: String?) {
        this.deeplinkNewsId = newsId
    }

    @Synchronized
    override fun provideDeeplinkNewsId() = deeplinkNewsId

    @Synchronized
    override fun initAppKilledOnBackgroundState(appKilledOnBackgroundState: Boolean?) {
        this.appKilledOnBackgroundState = appKilledOnBackgroundState
    }

    @Synchronized
    override fun provideAppKilledOnBackgroundState() = appKilledOnBackgroundState
}
