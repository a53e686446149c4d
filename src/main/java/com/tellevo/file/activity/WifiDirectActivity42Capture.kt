/*
 * Error callback for the hotspot link chain in WifiDirectActivity4; prints the stack trace.
 */
package com.tellevo.file.activity

object WifiDirectActivity42Capture : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }

}
