package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.RemoteFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class FolderSelectionCallback(
	private val name: String,
	private val fragment: DolphinFolderFragment,
	private val archiveFile: RemoteFile,
	private val remotePath: String,
	private val size: Long?,
) : FolderChooserDialogFragment.FolderChooserCallback {
	
	override fun onFolderChooserDismissed(
		dialog: FolderChooserDialogFragment
	) {
	}
	
	override fun onFolderSelection(
		dialog: FolderChooserDialogFragment,
		folder: String
	) {
		// File access runs in a coroutine, so onFolderSelection returns at once. This scope is not
		// tied to the fragment or the dialog, so the copy continues after they close. Any exception
		// is printed and dropped.
		CoroutineScope(Dispatchers.IO).launch {
			try {
				// The target keeps the remote name inside the chosen folder.
				val localFile = File(folder, name)
				localFile.exists()
				val localPath = localFile.absolutePath
				fragment.sendRequest(
					ArchiveRequestFactory.createCopyRequest(
						archiveFile,
						remotePath,
						localPath,
						size ?: 0L
					)
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
	
	/**
	 * Only a plain folder path starts a copy; a picked Uri does nothing.
	 */
	override fun onUriSelection(
		dialog: FolderChooserDialogFragment,
		uri: Uri
	) {
	}
}
