/*
 * Handles the menu actions for one remote file listed in the folder fragment. Delete first asks
 * for confirmation. On OK it deletes the file on an IO thread, then on the main thread either
 * refreshes the fragment or shows the error in a toast. Save opens a folder chooser and passes the
 * chosen folder to FolderSelectionCallback, which builds a copy request from the remote path to
 * folder/name. Open, rename and detail do nothing.
 */
package com.tellevo.file.fragment

import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.DialogAction
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.RemoteFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoteClickHandler2(
	private val fragment: DolphinFolderFragment,
	private val name: String,
	private val archiveFile: RemoteFile,
	private val remotePath: String,
	private val size: Long?,
) : DolphinFolderFragment.OnRemoteClickListener {
	
	override fun onDelete() {
		// The dialog text is the fragment's path, a space, the file name and a question mark, for
		// example "/docs a.txt?".
		val builder = MaterialDialog.Builder(
			fragment.activity
		)
			.title(fragment.path)
			.iconRes(R.drawable.ic_delete_forever_red)
			.content(fragment.path + " " + name + "?")
			.positiveText(R.string.ok)
			.negativeText(R.string.cancel)
			.onPositive { dialog, which ->
				runDeleteTask(remotePath, archiveFile, fragment, dialog, which)
			}
		builder.show()
	}
	
	override fun onSave() {
		val title = fragment.getString(R.string.save)
		val savePath = FileUtil.getStoragePath()
		val chooseDialogFragment = FolderChooserDialogFragment.newInstanceSimple(title, savePath)
		chooseDialogFragment.callback = FolderSelectionCallback(
			name, fragment, archiveFile, remotePath, size
		)
		chooseDialogFragment.show(fragment.childFragmentManager, "copyFileFromFtp")
	}
	
	override fun onOpen() {
	}
	
	override fun onRename() {
	}
	
	override fun onDetail() {
	}
	
	companion object {
		/**
		 * This always returns true. A failing delete shows up only as an exception, which reaches
		 * the error branch of deleteInBackground.
		 */
		internal fun deleteRemoteFile(remoteFile: RemoteFile, path: kotlin.String): kotlin.Boolean {
			remoteFile.delete(path)
			return true
		}

		internal fun runDeleteTask(remotePath: String, remoteFile: RemoteFile, fragment: DolphinFolderFragment, dialog: MaterialDialog, which: DialogAction?): Unit {
			return deleteInBackground(remotePath, remoteFile, fragment, dialog, which)
		}

		internal fun refreshAfterDelete(fragment: DolphinFolderFragment, deleted: kotlin.Boolean?) {
			// The flag is ignored, so every successful emission triggers a refresh.
			fragment.onRefresh()
		}

		internal fun deleteInBackground(remotePath: String, remoteFile: RemoteFile, fragment: DolphinFolderFragment, dialog: MaterialDialog, which: DialogAction?): Unit {
			// The delete runs on the IO scheduler, and the result is observed on the main thread
			// so that onRefresh and Toast touch the UI there. The subscription is not kept, so
			// nothing cancels it if the fragment goes away.
			Observable.just(remotePath)
				.map { path -> deleteRemoteFile(remoteFile, path) }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ b ->
					refreshAfterDelete(fragment, b)
				}, { th ->
					th.printStackTrace()
					// The activity is null once the fragment is detached; in that case the toast
					// is skipped.
					fragment.activity?.let {
						Toast.makeText(it, th.localizedMessage ?: th.toString(), Toast.LENGTH_LONG).show()
					}
				})
		}
	}
}
