/*
 * Builds an upload request for one file under the local folder pathname and has the fragment send
 * it. Any exception raised while building or sending is printed and otherwise swallowed.
 */
package com.tellevo.file.fragment

import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.CredentialFile
import java.io.File

fun copyLocalFile(
        fragment: DolphinFolderFragment,
        credentialFile: CredentialFile,
        pathname: String,
        fileName: String,
        remotePath: String,
        size: Long?
) {
    try {
        // The exists() result is discarded, so a missing file still yields its absolute path and
        // goes on to the request.
        val filename =
                File(pathname, fileName).run {
                    exists()
                    absolutePath
                }
        // A null size is sent as 0.
        val request = ArchiveRequestFactory.createUploadRequest(
                credentialFile,
                remotePath,
                filename,
                size ?: 0L
        )
        fragment.sendRequest(request)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
