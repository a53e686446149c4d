/*
 * Starts a Dropbox search for the entered keywords under the Dropbox model's current account.
 */
package com.tellevo.file.fragment.x

import androidx.fragment.app.FragmentActivity
import com.tellevo.file.fragment.DeepSearchDialogFragment
import dropbox.DropboxVM

class DeepSearchListener(
    private val dropboxVM: DropboxVM,
    private val activity: FragmentActivity
) : DeepSearchDialogFragment.SearchListener {

    override fun onSearch(
        path: String?,
        keyWords: String?,
        searchFiles: Boolean,
        fileType: String?,
        startTime: Long,
        endTime: Long,
        caseSensitive: Boolean,
        doesNotContain: Boolean,
        minSize: Long?,
        maxSize: Long?
    ) {
        // Only the keywords are used for a cloud search
        if (keyWords != null) {
            // No search runs when the keywords are null; an empty string is still passed on. Path,
            // type, time range, size limits and both flags are accepted but unused.
            dropboxVM.search(activity, keyWords, dropboxVM.accountId)
        }
    }
}
