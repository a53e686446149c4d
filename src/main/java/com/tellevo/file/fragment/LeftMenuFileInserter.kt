package com.tellevo.file.fragment

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.tellevo.file.room.FileInfoDatabase
import app.support4.DocumentPathResolver

/**
 * func: check the left menu file path in database,
 * if not insert to file info db
 */
fun leftMenuFileInserter(
    activity: FragmentActivity,
    path: String,
    uri: Uri,
) {
    val fileInfoDao = FileInfoDatabase.getInstance(activity).leftMenuFileDao()
    // getIdByPath counts the rows whose path is path.
    val count = fileInfoDao?.getIdByPath(path)
    // A null count is treated as absent; a null DAO skips everything.
    if ((count == null || count < 1) && fileInfoDao != null) {
        // The row is built from uri, not path, so both must name one file.
        fileInfoDao.insert(DocumentPathResolver.resolveDocumentFile(activity, uri))
    }
}
