/*
 * Stateless error callback that prints the received throwable's stack trace to standard error.
 */
package com.tellevo.file.activity

object WifiDirectActivity8 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
