package jalrefen.mobil.core.utils

import android.content.Intent

// Default intent configuration that leaves the intent unchanged.
internal object StartActivityNoOp : Function1<Intent, Unit> {
    /**
     * Returns without touching p1, so the intent is used exactly as built.
     */
    override fun invoke(p1: Intent) = Unit
}
