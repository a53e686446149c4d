/*
 * Runs one of several background jobs as a coroutine body, and caseIndex picks which job runs. The
 * jobs are: registering a file-info row, turning text classification actions into result entries,
 * saving HTTP server settings, drawing transfer progress, filling a spinner, starting a document
 * scan, totalling the sizes of selected documents, or running a remote file search. Each job's
 * inputs travel in the untyped slots target, arg1 and arg2, which that job casts to the types it
 * expects. invoke calls create and then invokeSuspend, so each launch works on a fresh copy of the
 * task.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task2

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.LocaleList
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.textclassifier.TextClassifier
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity

import app.callbacks.ClassifierHolder
import callbacks.ScanCallback
import client.ClientHolder
import cn.talbetor.model.UriList
import app.codec.DelegateHolder
import com.tellevo.file.ErrorLogger
import com.tellevo.file.file.DirInfo
import com.tellevo.file.room.FileInfoDatabase
import compat.ByteWiper
import app.drive.ui.FailureException
import app.drive.ui.SearchOutcome
import app.drive.ui.SuccessValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.crypto.misc.DocumentChecker
import app.crypto.misc.IoUtils
import app.support4.DocumentPathResolver
import app.cache.scan.DocumentColumns
import app.filebrowser2.FileScanner
import app.cache.scan.SizeViewModel
import tb.s0_2
import tb.u0_2
import tb.w0_2
import app.ui.HttpServerFragment
import app.ui.OptionsFragment
import ui.ProgressViewHolder
import ui.ShareClickListener
import ui.SpinnerSelectionListener

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body shared by several background jobs; [caseIndex] selects which job runs.
 */
internal class SuspendTask(var target:Any?, val arg1:Any?, val arg2:Any?,
                  completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?>
{

    /**
     * Builds a case 0 task with target left null. create later fills target with the coroutine
     * scope; arg1 carries the classifier holder and arg2 the text to classify.
     */
    constructor(holder: ClassifierHolder, text: CharSequence, completion: Continuation<Any?>?) :
            this(null, holder, text, completion, 0)

    /**
     * Makes a new instance for one run. Case 0 puts the incoming value into target, because invoke
     * passes the CoroutineScope here and case 0 later checks it with ensureActive. Every other
     * case keeps the target it was built with.
     */
    override fun create(value:Any?, completion: kotlin.coroutines.Continuation<*>):kotlin.coroutines.Continuation<kotlin.Unit>
    {
        when(caseIndex)
        {
            0->return SuspendTask(value, arg1, arg2, completion as kotlin.coroutines.Continuation<Any?>, 0)
        }
        // All other cases copy target, arg1, arg2 and caseIndex unchanged, so a relaunch repeats
        // the same job with the same inputs.
        return SuspendTask(target, arg1, arg2, completion as kotlin.coroutines.Continuation<Any?>, caseIndex)
    }

    /**
     * Launch entry point. The scope goes into create as the value, and invokeSuspend then runs at
     * once with a Unit result, since nothing here suspends and resumes.
     */
    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Any?>): Any?
    {
        return (create(p1, p2) as SuspendTask).invokeSuspend(Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        // A failed resume result is rethrown here, before any job-specific work starts.
        result.getOrThrow()
        when(caseIndex)
        {
            1->
            {
                // registers the uri in the file info table when the path is not known yet
                val activity=target as FragmentActivity
                // Case 1 expects target to be a FragmentActivity, arg1 the path string and arg2
                // the document Uri.
                val pathStr=arg1 as String
                val uri=arg2 as Uri
                val database=FileInfoDatabase.getInstance(activity)
                val fileInfoDao=database.leftMenuFileDao()
                val id=fileInfoDao?.getIdByPath(pathStr)
                // A null id, or any id below 1, counts as not registered, so the resolved Uri is
                // inserted. When fileInfoDao is null, both the lookup and the insert are skipped.
                if (id == null || id < 1)
                {
                    fileInfoDao?.insert(
                        DocumentPathResolver.resolveDocumentFile(activity, uri)
                    )
                }

            }
            0->
            {
                // The returned list stays empty when there is no classifier, the text is empty, or
                // the text is longer than 500 characters. For example, 600 characters of text give
                // an empty list without calling classifyText.
                val text = arg2 as CharSequence?
                val holder = arg1 as ClassifierHolder?
                val results: MutableList<ClassificationResult> = ArrayList()
                val classifier = holder!!.classifier as TextClassifier?
                if (classifier != null && text!!.length > 0 && text.length <= 500)
                {
                    (target as CoroutineScope).ensureActive()
                    // The whole span from 0 to text.length is classified in one call, using the
                    // adjusted default locale list.
                    val classification = classifier.classifyText(
                        text, 0, text.length, LocaleList.getAdjustedDefault()
                    )
                    val actions = classification.actions
                    if (actions != null) {
                        // Each action yields one ClassificationResult, in the classifier's order.
                        // Its title, content description and icon come from the action, and a
                        // ClassifiedAction wrapping the same holder and action acts as its click
                        // listener.
                        for (action in actions) {
                            val label = action.title as String
                            // The safe cast gives a null description when the action has none or
                            // it is not a String, instead of throwing as the title cast would.
                            val description = action.contentDescription as? String
                            // The icon drawable is loaded with the holder's context.
                            val icon =
                                action.icon.loadDrawable(holder.context as Context)

                            val onClickListener =
                                ClassifiedAction(
                                    holder,
                                    action
                                )
                            results.add(
                                ClassificationResult(
                                    label,
                                    description,
                                    icon,
                                    onClickListener
                                )
                            )
                        }
                    }
                }
                // Case 0 is the only listed case that returns a value other than Unit.
                return results
            }
            2->
            {
                // Case 2 stores the server settings in the private "preferences_user" file.
                // Strings come from arg1 and arg2, and flags come from the fragment's check boxes
                // and its useHttps and port fields.
                val username=arg1 as String?
                val password=arg2 as String?
                val fragment=target as HttpServerFragment
                val mContext=fragment.activity
                val mPreferences: SharedPreferences? = mContext?.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor? = mPreferences?.edit()
                // When the fragment has no activity, getSharedPreferences is never called and
                // nothing is saved.
                if (editor != null)
                {
                    editor.putString("key_http_path", username)
                    editor.putString("key_http_path", username)
                    editor.putString("key_http_password_auth", password)
                    editor.putBoolean(
                        "key_http_app",
                        (fragment.binding.checkBox12 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_clipboard",
                        (fragment.binding.checkBox13 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canRm",
                        (fragment.binding.checkBox8 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canUpload",
                        (fragment.binding.checkBox9 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canMkfile",
                        (fragment.binding.checkBox6 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canMkdir",
                        (fragment.binding.checkBox5 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canRename",
                        (fragment.binding.checkBox7 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canEdit",
                        (fragment.binding.checkBox4 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canCopy",
                        (fragment.binding.checkBox2 as AppCompatCheckBox).isChecked
                    )
                    editor.putBoolean(
                        "key_http_canCut",
                        (fragment.binding.checkBox3 as AppCompatCheckBox).isChecked
                    )
                    // The HTTPS flag and the port are read from fragment fields rather than from
                    // views, so they reflect whatever the fragment currently holds.
                    editor.putBoolean("key_http_https", fragment.useHttps)
                    editor.putInt("key_http_port", fragment.port)
                    editor.putBoolean(
                        "key_http_withoutAuth",
                        (fragment.binding.checkBox11 as AppCompatCheckBox).isChecked
                    )
                    // commit writes every staged key in one step and blocks until the write
                    // finishes; its boolean result is ignored.
                    editor.commit()
                }

            }
            3->
            {
                // progress values: [0] is the total, [2] the amount done so far
                val holder = arg1 as ProgressViewHolder
                // target is a shared Ref, so its element can be replaced between reads. A null
                // element skips the whole update.
                val state = target as Ref.ObjectRef<LongArray?>
                val value = state.element
                if (value != null)
                {
                    // The array must be non-empty and its total must be positive, so the
                    // percentage never divides by zero.
                    if (value.size > 0 && (value[0] as Long) > 0)
                    {
                        // Worked example: a total of 200 with 50 done gives 100 × 50 / 200 = 25.0,
                        // which the progress bar receives as 25.
                        val progress = (100.0f) * value[2] / value[0] as Long
                        // When the holder has no binding, nothing is drawn, even though progress
                        // was computed.
                        if (holder.binding != null)
                        {
                            holder.binding!!.progressBar.progress = progress.toInt()
                            // Each update installs a new ShareClickListener built from the string
                            // in arg2.
                            holder.binding!!.shareView.setOnClickListener(
                                ShareClickListener(arg2 as String)
                            )
                            // The text reads the done amount, then the total, each passed through
                            // ByteWiper.formatSize and joined by "  /  ". Both values are read
                            // from the Ref again rather than from the local value.
                            holder.binding!!.sizeText.text =
                                ByteWiper.formatSize(((target as Ref.ObjectRef<LongArray?>).element
                                        )!![2]).toString() + "  /  " + ByteWiper.formatSize(
                                    (target as Ref.ObjectRef<LongArray?>).element!![0]
                                )
                        }
                    }
                }
            }
            4->
            {
                val spinner = arg2 as Spinner
                val options = arg1 as ArrayList<String>
                val holder = target as OptionsFragment
                val mContext = holder.activity
                // Returns early when the fragment has no activity or is detached, so the adapter
                // is never built without a context.
                if (mContext == null || holder.isDetached) return kotlin.Unit
                val arrayAdapter =
                    ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, options)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = arrayAdapter

                // The listener receives the same options list as the adapter, so a selected
                // position maps to the same string.
                spinner.onItemSelectedListener = SpinnerSelectionListener(options, holder)
            }
            5->
            {
                val copyState = h00.u_2(0)
                val selTask=target as UriList
                val cursor = selTask.entries
                val context = arg1 as Context
                val sizeViewModel = arg2 as SizeViewModel
                // The scan starts only when the selection has entries; otherwise the case ends
                // with nothing started.
                if (cursor != null)
                {
                    // The callback receives the view model and the selection, so scan results can
                    // be attached to this selection.
                    val scanCallback = ScanCallback(28, copyState, sizeViewModel, selTask)
                    FileScanner
                            .`scan$default`(
                                FileScanner(context, cursor, scanCallback, false),
                                3
                            )
                }
            }
            6->
            {
                // counts folders, files and total size of the selected documents,
                // publishing the running totals at most every 200 ms
                val context = target as FragmentActivity
                val sizeViewModel = arg2 as SizeViewModel
                val contentResolver = context.contentResolver
                // The last emit time starts at the moment the walk begins, so the first interim
                // publish waits until 200 ms have passed.
                val lastEmitTime = AtomicLong()
                val selTask = arg1 as UriList
                val tree = selTask.entries
                val sizeInfo = DirInfo(0L, 0L, 0L, 0L, 0L, false)
                var modifiedTime: Long
                modifiedTime = System.currentTimeMillis()
                lastEmitTime.set(modifiedTime)
                // When the selection has no entries, the loop is skipped and only the final
                // publish runs, with all counts zero and done set.
                if (tree != null)
                    for (uri in tree as List<Uri>)
                    {
                        var cursor1: Cursor? = null
                        var mineType: String? = null
                        val cursorProjection = DocumentColumns.PROJECTION
                        // Only Uris that are not trees get the single-document check. Tree Uris go
                        // straight to the walk below.
                        when (DocumentChecker.isTreeUri(context, uri))
                        {
                            false ->
                            {
                                // a single document is counted directly; folders and failures fall through to the tree walk
                                try
                                {
                                    mineType = com.google.android.play.core.appupdate.b.e(
                                        context, uri, "mime_type")
                                    when("vnd.android.document/directory".equals(mineType) || TextUtils.isEmpty(mineType))
                                    {
                                        false ->
                                        {
                                            ++sizeInfo.fileCount
                                            sizeInfo.totalSize += com.google.android.play.core.appupdate.b.d(
                                                context, uri,
                                                "_size",
                                                0L
                                            )
                                            // lastModified only grows: it keeps the larger of the
                                            // current value and the value read for this document.
                                            modifiedTime = Math.max(
                                                sizeInfo.lastModified,
                                                com.google.android.play.core.appupdate.b.d(
                                                    context, uri,
                                                    "last_modified",
                                                    0L
                                                )
                                            )
                                            sizeInfo.lastModified = modifiedTime
                                            // continue skips the tree walk, so a plain document is
                                            // counted exactly once.
                                            continue
                                        }
                                        else -> {}
                                    }
                                } catch (e: Throwable)
                                {
                                    // A failure while reading the document's columns is printed,
                                    // and the Uri then goes to the tree walk.
                                    e.printStackTrace()

                                }
                            }
                            else -> {}
                        }

                        // The walk is breadth-first. The queue starts with the child-documents Uri
                        // of the entry's own document id.
                        val documentId = DocumentsContract.getDocumentId(uri)
                        val queue: Queue<Uri> = LinkedList<Uri>()
                        queue.add(
                            DocumentsContract.buildChildDocumentsUriUsingTree(
                                uri, documentId))
                        while (!queue.isEmpty())
                        {
                            val childrenUri: Uri = queue.remove()
                            val docId = DocumentsContract.getDocumentId(childrenUri)
                            // The query Uri is rebuilt from the queued Uri's document id, which
                            // gives the child listing of that folder.
                            val uriForQuery: Uri = DocumentsContract.buildChildDocumentsUriUsingTree(
                                childrenUri, docId)
                            try
                            {
                                // A query that throws is logged and treated as a null cursor, so
                                // that folder is skipped and the walk continues.
                                cursor1 = contentResolver.query(
                                    uriForQuery, cursorProjection, null, null)
                            } catch (e: Exception)
                            {
                                ErrorLogger.log(e)
                                e.printStackTrace()
                                cursor1 = null
                            }

                            if (cursor1 == null)
                            {
                                continue
                            }
                            try
                            {
                                // The column indices 0 to 3 assume DocumentColumns.PROJECTION
                                // lists the id, mime type, size and last-modified time in that
                                // order.
                                while (cursor1.moveToNext())
                                {
                                    val childDocId = cursor1.getString(0)
                                    val mineType5 = cursor1.getString(1)
                                    val size = cursor1.getLong(2)
                                    val childModified = cursor1.getLong(3)
                                    sizeInfo.lastModified = Math.max(sizeInfo.lastModified, childModified)
                                    // Subfolders are queued under the original tree Uri and
                                    // counted in dirCount. Every other row adds one file and its
                                    // size.
                                    if ("vnd.android.document/directory" == mineType5)
                                    {
                                        val docUriForChildDoc =
                                            DocumentsContract.buildChildDocumentsUriUsingTree(
                                                uri,
                                                childDocId
                                            )
                                        queue.add(docUriForChildDoc)
                                        ++sizeInfo.dirCount
                                    } else
                                    {
                                        ++sizeInfo.fileCount
                                        sizeInfo.totalSize += size
                                    }
                                    modifiedTime = System.currentTimeMillis()
                                    // Throttles interim publishes to at most one per 200 ms. For
                                    // example, rows seen 150 ms and 260 ms after the last emit
                                    // cause only the second one to publish.
                                    if (modifiedTime - lastEmitTime.get() > 200L)
                                    {
                                        // The same sizeInfo object is stored in the map under the
                                        // selection, and the map is handed back to countsData.
                                        // Observers therefore see the running totals of this live
                                        // object.
                                        val map: HashMap<Any, DirInfo>? =
                                            sizeViewModel.countsData.d() as HashMap<Any, DirInfo>?

                                        if (map != null) map[selTask] = sizeInfo
                                        sizeViewModel.countsData
                                                .j(sizeViewModel.countsData.d())
                                        lastEmitTime.set(modifiedTime)
                                    }
                                }
                            } catch (e: Throwable)
                            {
                                // The cursor is closed before the error is rethrown; the line
                                // after the try block closes it on the normal path.
                                IoUtils.closeQuietly(cursor1)
                                throw e
                            }
                            IoUtils.closeQuietly(cursor1)
                        }
                    }
                // done is set only after every entry has been walked. The final publish always
                // runs, whatever the throttle state.
                sizeInfo.done = true
                val map: HashMap<Any, DirInfo>? =
                    sizeViewModel.countsData.d() as HashMap<Any, DirInfo>?
                if (map != null) map[selTask] = sizeInfo
                sizeViewModel.countsData
                        .j(sizeViewModel.countsData.d())
            }
            else->
            {
                // Any caseIndex not listed above, including negative values and values above 6,
                // runs the remote search.
                var outcome: SearchOutcome
                try
                {
                    val holder = target as DelegateHolder
                    val mClient = (holder.delegate as ClientHolder).files as tb.g_2
                    val query = arg1 as String
                    mClient.javaClass
                    // Queries longer than 1000 characters are rejected before the request object
                    // is built.
                    if (query.length > 1000)
                    {
                        throw IllegalArgumentException("String 'query' is longer than 1000")
                    }
                    val arg = u0_2(query, arg2 as s0_2?, null, null)
                    val r: w0_2
                    try
                    {
                        // Sends the request to the 2/files/search_v2 route and casts the reply to
                        // w0_2.
                        r = mClient.a_2.g("api.dropboxapi.com", "2/files/search_v2", arg,
                                          tb.a.C, tb.a.E, tb.c_2.m) as w0_2
                    } catch (e: hb.u_2)
                    {
                        // The caught error is rethrown under a new type, with the route name
                        // attached.
                        throw tb.e_2("2/files/search_v2", e.b, e.a as tb.o0)
                    }
                    // A successful reply is returned wrapped in SuccessValue. Only exceptions of
                    // the outer caught type become a FailureException outcome; any other exception
                    // propagates to the caller.
                    outcome = SuccessValue(r)
                } catch (e: hb.o_2)
                {
                    outcome = FailureException(e)
                }
                return outcome
            }
        }
        // Cases 1 to 6 all end here and return Unit.
        return kotlin.Unit
    }

}
