/*
 * Error handler that just prints the given Throwable's stack trace.
 */
package com.tellevo.file.fragment

internal object TransferReceiveFragment10 : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
