/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it. Equality and hashing
 * follow the wrapped lambda, so two wrappers of one lambda compare equal.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        return this === other || other is FunctionObserver && this.function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
