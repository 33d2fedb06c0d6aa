/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(observableValue: T) = function.invoke(observableValue)

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash comes from the delegate so that it agrees with equals: two adapters around one
     * function have equal hashes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
