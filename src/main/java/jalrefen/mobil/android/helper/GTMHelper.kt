/*
 * Sets up Google Tag Manager when constructed and pushes screen-view events to its data layer. The
 * constructor runs initGtm, which stores the TagManager and asks it to load a container,
 * preferring a non-default one over the bundled raw resource. The result callback hands the holder
 * to ContainerHolderSingleton and asks it to refresh if loading failed.
 */
package jalrefen.mobil.android.helper

import android.app.Application
import com.google.android.gms.tagmanager.TagManager
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.serializeToMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GTMHelper @Inject constructor(private val application: Application) {

    lateinit var tagManager: TagManager

    init {
        initGtm()
    }

    fun initGtm() {
        tagManager = TagManager.getInstance(application).apply {
            setVerboseLoggingEnabled(true)
        }

        TagManager
            .getInstance(application)
            .loadContainerPreferNonDefault(
                "GTM-TXFJX5",
                R.raw.gtm_txfjx5
            )
            .setResultCallback(
                {
                    containerHolder ->
                    ContainerHolderSingleton.setContainerHolder(containerHolder)
                    // Loading failed: ask the holder to fetch the container again
                    if (!containerHolder.status.isSuccess) {
                        ContainerHolderSingleton.getContainerHolder().refresh()
                        return@setResultCallback
                    }
        },
            500, TimeUnit.MILLISECONDS)
    }

    /**
     * Flattens the model with serializeToMap and pushes it as an openScreen event; relies on
     * tagManager, which init sets before any call.
     */
    fun logPage(pageData: LogScreenModel) {
        val map = pageData.serializeToMap()
        tagManager.dataLayer.pushEvent("openScreen", map)
    }
}
