package jalrefen.mobil.android.helper

import com.google.android.gms.tagmanager.ContainerHolder

/**
 * Keeps the Tag Manager container holder that GTMHelper's load callback hands in.
 */
object ContainerHolderSingleton {
    private var containerHolder: ContainerHolder? = null

    fun setContainerHolder(containerHolder: ContainerHolder) {
        this.containerHolder = containerHolder
    }

    fun getContainerHolder(): ContainerHolder = containerHolder!!
}
