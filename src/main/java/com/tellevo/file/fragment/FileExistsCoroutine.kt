/*
 * Checks whether a file named fileName exists in dir, printing any exception.
 */
package com.tellevo.file.fragment

import java.io.File

internal fun fileExists(dir: String, fileName: String) {
    try {
        val file = File(dir, fileName)
        file.exists()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
