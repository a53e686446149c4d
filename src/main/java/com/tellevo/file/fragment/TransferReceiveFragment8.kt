/*
 * Identity function: returns the given string unchanged.
 */
package com.tellevo.file.fragment

internal object TransferReceiveFragment8 : Function1<String, String> {

    override fun invoke(it: String): String {
        return it
    }
}
