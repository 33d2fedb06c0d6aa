package jalrefen.mobil.android.jalrefen;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the Tag Manager container that SdkHelper loads at start, for the rest of the run.
 */
public final class ContainerHolderSingleton {

    private static ContainerHolder containerHolder;

    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}
