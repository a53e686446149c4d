/*
 * Routes several unrelated dialog, list and task callbacks through one class whose integer kind is
 * fixed at construction. Each secondary constructor fixes a kind and stores its arguments in the
 * six untyped fields, which every callback casts back, so a callback works only on an instance
 * built for the kind it expects. Name checks and file work run as runnables on freshly started
 * threads, or on a supplied executor for kind 6. The archive path extracts qualifying media
 * entries into an output directory and records them as cover images.
 */
package app.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.f1_2
import androidx.lifecycle.g0_2

import app.function.Callback
import app.cancel.CancelToken
import app.core.FileUtil2
import app.dispatch.TaskRunnable
import app.dispatch5.Dispatcher
import app.functions.ErrorConsumer
import futures.ContinuationCallback
import futures.Completer
import app.holder.CallbackHolder
import app.inputdialog.ButtonType
import app.inputdialog.DialogButtonListener
import app.inputdialog.InputDialog
import app.inputdialog.InputListener
import app.misc.GenericHandler
import app.tasks2.OperationHost
import app.ref.BooleanHolder
import app.ref.ObjectHolder
import app.work.constraints.TraceRunner
import app.ui2.PathResultCallback

import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellevo.file.R
import com.tellevo.file.file.JsonServerFile
import com.tellevo.file.file.ZipUtils
import com.tellevo.file.fragment.FolderChooserAdapter

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

// Callback handler shared by several dialogs and background tasks; [kind] selects the behaviour:
// 0: confirms the name typed in the input dialog and starts the file task.
// 1: checks the typed name and enables or disables the positive button.
// 2: confirms the destination shown for the selected files.
// 3: item click of the folder chooser list.
// 4: confirms the new file / new folder / .nomedia dialog.
// 5: extracts cover images from an archive.
// 6: runs the remote operation on the executor.
class DialogActionHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val text: Any?,
    @JvmField val extra: Any?,
    @JvmField val source: Any?,
    @JvmField val result: Any?,
) : DialogButtonListener, InputListener, BaseQuickAdapter.OnItemClickListener, ErrorConsumer, ContinuationCallback {

    /**
     * The caller picks any kind here; every other constructor fixes one, and each maps its
     * parameters onto the fields in its own order, so a field's name does not describe what it
     * holds.
     */
    constructor(context: FragmentActivity, text: Any?, extra: Any?, source: Any?, result: Any?, kind: Int) :
        this(kind, context, text, extra, source, result)

    // The list provider argument is not stored.
    constructor(
        text: f1_2,
        context: FragmentActivity,
        operationHost: app.loader.FileListProvider,
        source: JsonServerFile,
        extra: ArrayList<*>,
        result: CancelToken,
    ) : this(2, context, text, extra, source, result)

    constructor(
        text: FolderChooserAdapter,
        source: JsonServerFile,
        context: FragmentActivity,
        extra: AppCompatTextView,
        result: material.InputDialog,
    ) : this(3, context, text, extra, source, result)

    /**
     * Kind 4 has no branch of its own in onClick: it reaches the else branch, which casts the
     * fields back as holder, parent path, root file, cancel token and dispatcher.
     */
    constructor(
        context: CallbackHolder,
        text: String?,
        source: JsonServerFile,
        extra: CancelToken,
        result: Dispatcher,
    ) : this(4, context, text, extra, source, result)

    constructor(
        text: String?,
        extra: String?,
        source: JsonServerFile,
        result: CancelToken,
        context: FragmentActivity,
    ) : this(1, context, text, extra, source, result)

    constructor(
        text: String?,
        context: String?,
        extra: String?,
        source: String?,
        result: AtomicInteger,
    ) : this(5, context, text, extra, source, result)

    constructor(
        context: Executor,
        extra: TraceRunner,
        text: String?,
        source: Callback,
        result: g0_2<*>,
    ) : this(6, context, text, extra, source, result)

    /**
     * Only instances built for kind 0, 2 or 4 fit here, because the else branch casts the fields
     * in the layout the kind-4 constructor stores.
     */
    override fun onClick(dialog: InputDialog, which: ButtonType) {
        when (this.kind) {
            0 -> {
                val activity: Context = this.context as FragmentActivity
                val parentPath = this.text as String?
                val pathCallback = this.extra as PathResultCallback
                val fileOrParam = this.source as JsonServerFile
                val item = this.result as FileItem
                val input = dialog.inputEditText
                if (input != null) {
                    val newName = input.text.toString()
                    // An empty or invalid name shows a long toast and leaves the dialog open so
                    // the text can be corrected.
                    if (TextUtils.isEmpty(newName)) {
                        Toast.makeText(
                            input.context,
                            com.tellevo.file.R.string.please_input_file_name,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (!FileUtil.isValidFileName(newName)) {
                        val errorMessage = dramerex.g_2.x(
                            activity.resources.getString(com.tellevo.file.R.string.file_name_could_not_contains),
                            " \\/?*<>|\":"
                        )
                        Toast.makeText(input.context, errorMessage, Toast.LENGTH_LONG).show()
                    } else {
                        // The task runs on its own thread; the list reloads on the main thread once
                        // it has finished, while dismiss follows at once.
                        val newPath = FileUtil.joinPath(parentPath, newName)
                        val runnable = TaskRunnable(14, fileOrParam, item, newPath)
                        // The reload is posted to the main looper, so it runs on the UI thread
                        // only after run has returned on the worker thread.
                        val fragment = pathCallback.fragment
                        Thread {
                            runnable.run()
                            Handler(Looper.getMainLooper()).post { fragment.reload() }
                        }.start()
                        // Action mode ends and the dialog closes at once, without waiting for the
                        // task.
                        fragment.dismissActionMode()
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                val destination = this.text as f1_2
                val activity = this.context as FragmentActivity
                val file = this.source as JsonServerFile
                val selection = this.extra as ArrayList<*>
                val cancelToken = this.result as CancelToken
                // The destination is the text currently shown by the view held in destination; a
                // null or empty label stops with a short toast and leaves the dialog open.
                val label = (destination.c as AppCompatTextView).text
                val archiveDest = label?.toString()
                if (TextUtils.isEmpty(archiveDest)) {
                    Toast.makeText(activity, "error!", Toast.LENGTH_SHORT).show()
                } else {
                    // The dialog is passed to the runnable and is not dismissed here.
                    val runnable = MultiTaskRunnable(file, selection, archiveDest, cancelToken, activity, dialog, 1)
                    Thread(runnable).start()
                }
            }
            else -> {
                val holder = this.context as CallbackHolder
                val parentPath = this.text as String?
                val rootFile = this.source as JsonServerFile
                val controller = this.extra as CancelToken
                val finishHandler = this.result as Dispatcher
                val switcher = holder.tertiary as TextSwitcher
                val errorText = holder.quaternary as AppCompatTextView
                val inputView = switcher.getCurrentView() as TextView
                var name = inputView.text.toString()
                // The .nomedia choice replaces whatever was typed and skips both name checks
                // below.
                val checkedId = (holder.secondary as RadioGroup).checkedRadioButtonId
                if (checkedId == com.tellevo.file.R.id.nomedia_radio) {
                    name = ".nomedia"
                } else if (TextUtils.isEmpty(name)) {
                    errorText.visibility = View.VISIBLE
                    errorText.setText(com.tellevo.file.R.string.please_input_file_name)
                    inputView.startAnimation(AnimationUtils.loadAnimation(inputView.context, com.tellevo.file.R.anim.shake))
                    inputView.requestFocus()
                    val context = inputView.context
                    // VibratorManager exists only from Android S on; earlier versions get the
                    // Vibrator service directly, which may be null.
                    val vibrator = if (DeviceUtils.isAndroidS()) {
                        (context.getSystemService("vibrator_manager") as VibratorManager).getDefaultVibrator()
                    } else {
                        context.getSystemService("vibrator") as Vibrator?
                    }
                    if (vibrator != null) {
                        // A single 150 ms pulse at amplitude 10 on the 1–255 scale.
                        vibrator.vibrate(VibrationEffect.createOneShot(150L, 10))
                    }
                    return
                } else if (!FileUtil.isValidFileName(name)) {
                    val errorMessage = inputView.context.resources.getString(
                        com.tellevo.file.R.string.file_name_could_not_contains
                    ) + " \\/?*<>|\":"
                    errorText.visibility = View.VISIBLE
                    errorText.text = errorMessage
                    inputView.startAnimation(AnimationUtils.loadAnimation(inputView.context, com.tellevo.file.R.anim.shake))
                    inputView.requestFocus()
                    return
                }
                val mediaPath = FileUtil.joinPath(parentPath, name)
                (holder.primary as ContentLoadingProgressBar).visibility = View.VISIBLE
                // Any checked id other than the new-folder radio, including .nomedia, creates a
                // file.
                val createDir = checkedId == com.tellevo.file.R.id.newdir_radio
                // Both holders are new on each click and are passed to the task; this method does
                // not read them afterwards.
                val createdFlag = BooleanHolder(0)
                val resultRef = ObjectHolder()
                val runnable = FileCreateTask(mediaPath, rootFile, createDir, controller, createdFlag, resultRef, inputView, dialog, finishHandler, holder)
                Thread(runnable).start()
            }
        }
    }

    /**
     * Kind 3: a null item is ignored; otherwise the clicked row's absolute path, the adapter, the
     * path label and the chooser dialog go to a runnable on a new thread.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        val chooserAdapter = this.text as FolderChooserAdapter
        val file = this.source as JsonServerFile
        val activity = this.context as FragmentActivity
        val selectedPath = this.extra as AppCompatTextView
        val chooserDialog = this.result as material.InputDialog
        val clickedItem = chooserAdapter.getItem(position) as FileItem?
        if (clickedItem != null) {
            val absPath = clickedItem.absPath
            val runnable = MultiTaskRunnable(file, absPath, activity, chooserAdapter, selectedPath, chooserDialog, 3)
            Thread(runnable).start()
        }
    }

    /**
     * Kind 1: empty input leaves the button as it was; a name equal to the old one disables it,
     * e.g. old "a.txt" typed again, while "b.txt" enables it at once and starts a background check
     * with the parent path.
     */
    override fun onInput(dialog: InputDialog, input: CharSequence?) {
        val oldName = this.text as String?
        val parentPath = this.extra as String?
        val file = this.source as JsonServerFile
        val cancelToken = this.result as CancelToken
        val activity = this.context as FragmentActivity
        if (TextUtils.isEmpty(input)) return
        val newName = input.toString()
        if (oldName != null && oldName == newName) {
            dialog.getActionButton(ButtonType.POSITIVE).isEnabled = false
            return
        }
        val runnable = MultiTaskRunnable(parentPath, newName, file, cancelToken, activity, dialog)
        Thread(runnable).start()
        dialog.getActionButton(ButtonType.POSITIVE).isEnabled = true
    }

    // Kind 5: extracts image and video entries between 1 byte and 10 MiB from the archive,
    // sets them as cover images and counts the covers found.
    override fun apply(fileList: Any?): Any? {
        val zipPath = this.text as String?
        val password = this.context as String?
        val charset = this.extra as String?
        val outputDir = this.source as String?
        val coverCount = this.result as AtomicInteger
        // The unchecked cast requires every element to be a FileItem; items are changed in place
        // and the same list is returned.
        val fileGroup = fileList as List<FileItem>
        val zipExtractor = ZipUtils(zipPath)
        zipExtractor.setPassword(password)
        zipExtractor.setCharset(charset)
        for (item in fileGroup) {
            if (item.isDir) {
                Log.d("g6", "isDir: " + item.absPath)
            } else {
                val size = item.length
                // A null or zero length skips the entry; a 10,485,760-byte image passes, one byte
                // more is skipped.
                if (size != null && size.toLong() >= 1L) {
                    if (size.toLong() <= 10485760L) {
                        val mimeType = FileUtil2.getMimeType(item.name, false)
                        // The mime type comes from the entry name alone, and an entry whose target
                        // would resolve outside outputDir is skipped before extraction.
                        if (mimeType != null && (mimeType.startsWith("image") || mimeType.startsWith("video")) &&
                            isInsideDir(outputDir, item.absPath)
                        ) {
                            zipExtractor.extractOneFile(GenericHandler(22), item.absPath, outputDir)
                            val extractedFile = File(outputDir, item.absPath)
                            // A cover is set and counted only when the extracted file exists
                            // afterwards, so a failed extraction leaves the item and counter
                            // unchanged.
                            if (extractedFile.exists()) {
                                item.setCoverImgUri(
                                    com.nostra13.universalimageloader.core.download.b.FILE.c(extractedFile.getAbsolutePath())
                                )
                                coverCount.getAndIncrement()
                            }
                        }
                    }
                }
            }
        }
        return fileGroup
    }

    // Returns whether the entry path, resolved against the base directory, stays within it.
    private fun isInsideDir(baseDir: String?, entryPath: String?): Boolean {
        // A null entry path counts as outside. Both paths are canonicalized, resolving ".." and
        // links, then compared against a separator-terminated prefix: with base /out, "a/b.jpg"
        // gives /out/a/b.jpg (inside), "../x.jpg" gives /x.jpg (outside), and the trailing
        // separator keeps /outside from matching /out. An I/O error counts as outside.
        if (entryPath == null) return false
        return try {
            val base = File(baseDir ?: "").canonicalFile.path
            val target = File(baseDir, entryPath).canonicalFile.path
            val prefix = if (base.endsWith(File.separator)) base else base + File.separator
            target == base || target.startsWith(prefix)
        } catch (e: java.io.IOException) {
            false
        }
    }

    // Kind 6: launches the remote operation runnable on the executor and hands it the completer.
    override fun attachCompleter(completer: Completer): Any {
        // Returns right after submitting; the completer goes to the runnable, and the returned
        // Unit carries no result.
        val executor = this.context as Executor
        val operation = this.extra as TraceRunner
        val target = this.text as String?
        val callback = this.source as Callback
        val liveData = this.result as g0_2<*>
        val runnable = RemoteOperationRunnable(operation, target, callback, liveData, completer)
        executor.execute(runnable)
        return Unit
    }
}
