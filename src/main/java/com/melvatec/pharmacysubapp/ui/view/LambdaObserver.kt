/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it.
 */
package com.melvatec.pharmacysubapp.ui.view

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val function: (t: T?) -> Unit) : Observer<T> {

    override fun onChanged(value: T) = function(value)

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is LambdaObserver<*> && function == other.function

    /**
     * Matches equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = function.hashCode()

}
