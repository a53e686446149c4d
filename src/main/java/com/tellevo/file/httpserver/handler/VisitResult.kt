/*
 * Holds found folders and files, with their total size starting at zero.
 */
package com.tellevo.file.httpserver.handler

import com.tellevo.file.file.FileEntry

data class VisitResult(var folders: MutableList<FileEntry>, var files: MutableList<FileEntry>, var totalFileSize: Long = 0) {
}
