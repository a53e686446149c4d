/*
 * Handles the actions for one entry inside a zip archive shown in the folder fragment. Open and
 * share first show progress. They then extract the entry on an IO thread into an external temp
 * directory derived from the normalized archive path. Back on the main thread they dismiss
 * progress and then open the file by intent or share it. An empty string marks failure, and the
 * error branch also passes "", so both paths end in the same dismiss-and-toast step. AutoDispose
 * ties each subscription to the fragment's lifecycle. Property builds a dialog from the FileItem
 * held in the Ref. Save hands the entry to ExtractFolderCallback through a folder chooser.
 */
package com.tellevo.file.fragment

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import cn.talbetor.common.FileUtil
import cn.talbetor.common.PathUtils
import cn.talbetor.common.PathUtil
import cn.talbetor.greendao.FileItem
import com.tellevo.file.R
import app.core.FileActions
import app.ui2.PropertyDialogFragment
import com.tellevo.file.file.ZipUtils
import com.tellevo.file.vFISHv
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import java.io.File

class ZipItemClickHandler(
	private val fragment: DolphinFolderFragment,
	private val name: String,
	private val path: String,
	private val item: Ref.ObjectRef<FileItem>,
) : DolphinFolderFragment.OnZipItemClickListener {
	
	override fun onOpen() {
		// The progress shown here is dismissed in openFileSession, on success and on failure
		// alike.
		fragment.showProgress("... $name")
		// zip item return value is String
		val tagPath = PathUtil.normalizePath(path)
		val tempDir = FileActions.getExternalTempDir(vFISHv.getInstance(), tagPath).absolutePath
		
		Observable.just(name)
			.map { entryName -> extractOpenedFile(fragment, path, tempDir, entryName) }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
			.subscribe({ s ->
				openFile(fragment, name, s)
			}, { th ->
				th.printStackTrace()
				// Passing "" sends errors through the same branch as a failed extraction, which
				// dismisses progress and shows a toast.
				openFile(fragment, name, "")
			})
		
	}
	
	override fun onProperty() {
		// Shown as the file page shows an archive entry: one file, not on the device's storage, so
		// no permission rows and no size scan; the compressed size and the archive as its text.
		val entry = item.element
		// For example, the text becomes "compressed:<size>\n\nin\n<archive path>\n". Each part is
		// added only when its field is non-null.
		val text = StringBuilder()
		entry.totalSpace?.let { text.append("compressed:").append(FileUtil.formatSizeWithUnit(fragment, it)).append("\n") }
		entry.attachedFilePath?.let { text.append("\nin\n").append(it).append("\n") }
		val dialog = PropertyDialogFragment.newInstance(text.toString(), entry.absPath, null)
		dialog.setSingle(true)
		// The !! relies on newInstance having set the arguments bundle. These three flags are
		// written after construction, so they override whatever newInstance put there.
		dialog.arguments!!.putBoolean("key_file_showRead", false)
		dialog.arguments!!.putBoolean("key_file_isLocalFile", false)
		dialog.arguments!!.putBoolean("key_file_iteratorTask", false)
		dialog.setFileType(fragment.getString(R.string.file))
		// A null length is shown as a size of 0.
		dialog.putFileInfo(entry.absPath, null, FileUtil.formatSizeWithUnit(fragment, entry.length ?: 0), FileActions.formatDate(fragment.context, entry.lastModified), null, null)
		dialog.show(fragment.childFragmentManager, "property")
	}
	
	override fun onSave() {
		val title = fragment.getString(R.string.save)
		val savePath = PathUtils.getRootPath()
		val chooseDialogFragment = FolderChooserDialogFragment.newInstanceSimple(title, savePath)
		// The callback receives the entry name and the archive path, not an extracted file.
		chooseDialogFragment.callback = ExtractFolderCallback(name, fragment, path)
		chooseDialogFragment.show(fragment.childFragmentManager, "SaveZipItem")
	}
	
	override fun onShare() {
		fragment.showProgress("... $name")
		// zip item return value is String
		val tagPath = PathUtil.normalizePath(path)
		val tempDir = FileActions.getExternalTempDir(vFISHv.getInstance(), tagPath).absolutePath
		
		Observable.just(name)
			.map { entryName -> extractSharedFile(fragment, path, tempDir, entryName) }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
			.subscribe({ s ->
				shareFile(fragment, name, s)
			}, { th ->
				th.printStackTrace()
				// As in onOpen, an error becomes "" so that shareFileToDevice dismisses progress
				// and reports the failure.
				shareFile(fragment, name, "")
			})
	}
	
	companion object {
		internal fun extractOpenedFile(fragment: DolphinFolderFragment, path: String, tempDir: String, entryName: kotlin.String): kotlin.String {
			return extractOpenedFileBody(fragment, path, tempDir, entryName)
		}

		internal fun openFile(fragment: DolphinFolderFragment, name: String, extractedPath: kotlin.String?) {
			openFileSession(fragment, name, extractedPath)
		}

		internal fun extractOpenedFileBody(fragment: DolphinFolderFragment, path: String, tempDir: String, entryName: kotlin.String): kotlin.String {
			val archiveFile = fragment.archiveFile

			// When the fragment's open archive is a ZipUtils with exactly the same path
			// (case-sensitive compare), a fresh ZipUtils copies its password and charset.
			// Otherwise the entry is read with ZipUtils defaults.
			var zipFile = if (null != archiveFile && archiveFile is ZipUtils && path.equals(
					archiveFile.path,
					false
				)
			) {
				// it is the same archived file
				Log.i("FVFrag", "same archiveFile")
				val zf = ZipUtils(path)
				zf.password = fragment.archiveFile!!.password
				zf.charset = fragment.archiveFile!!.charset
				zf
			} else {
				ZipUtils(path)
			}
			
			// This rejects entry names that resolve outside tempDir. For example, with tempDir /t
			// and the entry "../x", the canonical target /x does not start with "/t/", so "" is
			// returned and nothing is written.
			if (!isInsideDir(tempDir, entryName)) {
				Log.w("FVFrag", "entry outside target dir: $entryName")
				return ""
			}
			
			// The result is only logged. Success is decided below by whether the file exists under
			// tempDir.
			val result = zipFile.extractOneFile({ progress, fileName -> logOpenProgress(progress, fileName) }, entryName, tempDir)
			Log.d("FVFrag", "extractOneFile: $result")
			
			return File(tempDir, entryName).let {
				if (it.exists()) it.absolutePath
				else ""
			}
		}

		internal fun logOpenProgress(progress: kotlin.Float, fileName: kotlin.String) {
			Log.i("FVFrag", "extracting: $fileName  $progress")
		}

		internal fun openFileSession(fragment: DolphinFolderFragment, name: String, extractedPath: kotlin.String?) {
			fragment.dismissProgress()
			
			// isEmpty is true for both null and "", so null needs no separate check.
			if (TextUtils.isEmpty(extractedPath)) {
				// extract failed
				fragment.showToastOnActivity("failed to open $name")
			} else {
				val localFile = File(extractedPath!!)
				val type = FileUtil.detectFileType(localFile.path)
				// If MimeTypeMap throws, the MIME type stays null and the file is still opened
				// with the detected type alone.
				var mimeTypeFromExtension: kotlin.String? = null
				try {
					val uri = Uri.fromFile(localFile).toString()
					val extension = MimeTypeMap.getFileExtensionFromUrl(uri)
					mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
					Log.d("FVFrag", "MimeTypeMap extension: $extension mimeTypeAndroid: $mimeTypeFromExtension")
				} catch (e: Exception) {
					e.printStackTrace()
				}
				
				fragment.openFileWithIntent(localFile, type, mimeTypeFromExtension)
			}
		}

		internal fun extractSharedFileBody(fragment: DolphinFolderFragment, path: String, tempDir: String, entryName: kotlin.String): kotlin.String {
			val archiveFile = fragment.archiveFile
			
			// This is the same as extractOpenedFileBody apart from the progress logger.
			var zipFile = if (null != archiveFile && archiveFile is ZipUtils && path.equals(
					archiveFile.path,
					false
				)
			) {
				// it is the same archived file
				Log.i("FVFrag", "same archiveFile")
				val zf = ZipUtils(path)
				zf.password = fragment.archiveFile!!.password
				zf.charset = fragment.archiveFile!!.charset
				zf
			} else {
				ZipUtils(path)
			}
			
			if (!isInsideDir(tempDir, entryName)) {
				Log.w("FVFrag", "entry outside target dir: $entryName")
				return ""
			}
			
			val result = zipFile.extractOneFile({ progress, fileName -> logShareExtraction(progress, fileName) }, entryName, tempDir)
			Log.d("FVFrag", "extractOneFile: $result")
			
			return File(tempDir, entryName).let {
				if (it.exists()) it.absolutePath
				else ""
			}
		}

		internal fun logShareExtraction(progress: kotlin.Float, fileName: kotlin.String) {
			Log.i("FVFrag", "extracting: $fileName  $progress")
		}

		/**
		 * Progress is dismissed before either outcome, matching openFileSession.
		 */
		internal fun shareFileToDevice(fragment: DolphinFolderFragment, name: String, extractedPath: kotlin.String?) {
			fragment.dismissProgress()
			
			if (TextUtils.isEmpty(extractedPath)) {
				// extract failed
				fragment.showToastOnActivity("failed to share $name")
			} else {
				val localFile = File(extractedPath!!)
				fragment.shareLocalFile(localFile)
			}
		}

		internal fun extractSharedFile(fragment: DolphinFolderFragment, path: String, tempDir: String, entryName: kotlin.String): kotlin.String {
			return extractSharedFileBody(fragment, path, tempDir, entryName)
		}

		internal fun shareFile(fragment: DolphinFolderFragment, name: String, extractedPath: kotlin.String?) {
			shareFileToDevice(fragment, name, extractedPath)
		}

		/**
		 * canonicalFile resolves ".." and links. Requiring the separator after base also rejects
		 * an entry that resolves to the directory itself. An IOException from canonicalFile
		 * propagates out of the Rx map into the error branch.
		 */
		private fun isInsideDir(dir: String, entryName: kotlin.String): Boolean {
			val base = File(dir).canonicalFile
			val target = File(base, entryName).canonicalFile
			return target.path.startsWith(base.path + File.separator)
		}
	}
}
