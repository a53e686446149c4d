/*
 * Kept data record for one file entry: name, directory flag, size, modification time and optional
 * absolute path.
 */
package com.tellevo.file.httpserver.handler

import androidx.annotation.Keep

@Keep
data class FI(var Name: String,
              var IsDir: Boolean = false,
              var Size: Long,
              var ModTime: Long,
              var absPath: String? = null)
