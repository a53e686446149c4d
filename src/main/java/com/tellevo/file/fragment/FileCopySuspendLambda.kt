/*
 * Sends a download request that saves a remote file as fileName inside folder, once the target is
 * shown to stay in that folder.
 */
package com.tellevo.file.fragment

import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.RemoteFile
import java.io.File

class FileCopySuspendLambda(
    private val folder: String,
    private val fileName: String,
    private val fragment: DolphinFolderFragment,
    private val file: RemoteFile,
    private val remotePath: String,
    private val fileSize: Long?
) {
    fun copy() {
        try {
            val handleFile = File(folder, fileName)
            // Canonical paths resolve "..": with folder "/sdcard/Download", a fileName of "../x"
            // gives "/sdcard/x". The check fails, and the exception is printed below without
            // sending anything. The added separator stops "/sdcard/Download2" from passing.
            require(handleFile.canonicalPath.startsWith(File(folder).canonicalPath + File.separator)) {
                "Target is outside the folder: $fileName"
            }
            handleFile.exists()
            fragment.sendRequest(
                ArchiveRequestFactory.createRemoteDownloadRequest(
                    file,
                    remotePath,
                    handleFile.absolutePath,
                    fileSize ?: 0L
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
