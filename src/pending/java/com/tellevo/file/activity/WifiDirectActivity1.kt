/*
 * Passes the incoming string through the util img extension and returns that result.
 */
package com.tellevo.file.activity

import util.img

object WifiDirectActivity1 : (String) -> String {
    override fun invoke(it: String) =
        "$it".img()
}
