/*
 * Identity function on strings, passed as the first chained step in WifiDirectActivity4.
 */
package com.tellevo.file.activity

object WifiDirectActivity41 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
