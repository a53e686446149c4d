/*
 * Stateless error callback that prints the received throwable's stack trace to standard error.
 */
package com.tellevo.file.fragment

object MoreFragment11 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
