/*
 * Adapts a Kotlin function to a LiveData Observer, with equality and hash taken from the wrapped
 * function, so two wrappers of one lambda compare equal.
 */
package com.tellevo.file.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Matches any Observer that is also a FunctionAdapter wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionAdapter) false
        else function == other.getFunctionDelegate()
    override fun hashCode() = function.hashCode()
    override fun onChanged(t: T) = function(t)
}
