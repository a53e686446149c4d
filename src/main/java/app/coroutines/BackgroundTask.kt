/*
 * Runs one of several unrelated background jobs chosen by an integer kind, casting the three
 * constructor arguments to whatever that branch needs. The object is itself a suspending function,
 * so invoking it ignores the argument and runs the branch for kind. The branches classify text
 * into action items, record a left-menu path, save HTTP server preferences, show a progress ratio,
 * fill a spinner, scan or size a list of document URIs, and run a remote file search.
 * Classification returns a list and search returns a SearchResult, while the other branches return
 * Unit; an argument of the wrong type fails with ClassCastException at its cast.
 */
package app.coroutines

import android.content.Context
import android.net.Uri
import android.os.LocaleList
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.textclassifier.TextClassifier
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.FragmentActivity

import app.callbacks.ClassifierHolder

import app.support2.ClientHolder

import cn.talbetor.model.UriList

import com.tellevo.file.ErrorLogger
import com.tellevo.file.file.DirInfo
import com.tellevo.file.room.FileInfoDatabase

import app.support5.DocumentFileUtil
import app.support5.DocumentUtils
import app.support5.IoUtils

import app.filebrowser2.CompositeHandler
import app.filebrowser2.DocumentsViewModel
import app.filebrowser2.FileInfoViewModel
import app.filebrowser2.FileScanner

import app.core.FileUtil2

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import app.sync.FileFailureResult
import app.sync.ItemSuccessResult
import app.sync.SearchResult

import tb.o0 as n0_2
import tb.s0_2 as r0_2
import tb.u0_2 as t0_2
import tb.w0_2 as v0_2
import app.task2.ClassificationResult as RemoteActionItem
import app.task2.ClassifiedAction as ActionClickListener

import app.ui2.MoreFragment
import app.ui2.ExtractAllDialog
import app.ui2.PathClickListener
import app.ui2.SettingsFragment
import app.ui2.SpinnerSelectListener

import app.support4.DocumentPathResolver

import java.util.ArrayList
import java.util.LinkedList

/**
 * kind picks the branch in run, and subject, first and second mean different things per kind; for
 * kind 6, for example, subject is the activity, first the UriList and second the view model.
 */
class BackgroundTask(
    private val kind: Int,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    /** The Java form (HttpServerSwitchListener launches it): the continuation argument is not kept. */
    constructor(subject: Any?, first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, subject, first, second)

    /**
     * The scope argument is not used; the result is exactly what run returns for kind.
     */
    override suspend fun invoke(scope: Any?): Any? = run()

    /**
     * Values 0 to 6 have their own branches, and any other kind falls through to the search
     * branch.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val text = second as CharSequence
            val list = ArrayList<RemoteActionItem>()
            val helper = first as ClassifierHolder
            val classifier = helper.classifier as TextClassifier?
            if (classifier != null) {
                val length = text.length
                // Only text of 1 to 500 characters is classified, so an empty string or a
                // 501-character string returns an empty list without calling the classifier.
                if (length > 0 && length <= 500) {
                    // Throws CancellationException if the coroutine was already cancelled, so a
                    // cancelled job skips the classifyText call.
                    currentCoroutineContext().ensureActive()
                    // The whole text, from 0 to length, is classified using the adjusted default
                    // locale list.
                    val result = classifier.classifyText(text, 0, length, LocaleList.getAdjustedDefault())
                    val actions = result.actions
                    if (actions != null) {
                        for (item in actions) {
                            // The title uses a hard cast, so a title that is not a String throws,
                            // while the description uses a safe cast and becomes null instead.
                            val title = item.title as String
                            val description = item.contentDescription as? String
                            val icon = item.icon.loadDrawable(helper.context as Context)
                            // Each action gets its own listener that holds both the holder and
                            // that action.
                            val click = ActionClickListener(helper, item)
                            list.add(RemoteActionItem(title, description, icon, click))
                        }
                    }
                }
            }
            list
        }

        1 -> {
            val activity = subject as FragmentActivity
            val dao = FileInfoDatabase.getInstance(activity).leftMenuFileDao()
            // A null dao makes id null, and the dao check below then skips the insert.
            val id = dao?.getIdByPath(first as String)
            // Inserts only when the path has no id or an id below 1, so a path that already has an
            // id is not inserted again.
            if ((id == null || id < 1L) && dao != null) {
                dao.insert(DocumentPathResolver.resolveDocumentFile(activity, second as Uri))
            }
            Unit
        }

        2 -> {
            val fragment = subject as SettingsFragment
            // If the fragment has no activity, pref is null and nothing is saved.
            val pref = fragment.activity?.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)?.edit()

            if (pref != null) {
                val state = first as String
                pref.putString("key_http_path", state)
                pref.putString("key_http_path", state)
                pref.putString("key_http_password_auth", second as String)

                val bind = fragment.binding
                // Checkbox states are read when this runs, so the saved flags reflect the UI at
                // that moment.
                pref.putBoolean("key_http_app", bind.checkBox12.isChecked)
                pref.putBoolean("key_http_clipboard", bind.checkBox13.isChecked)
                pref.putBoolean("key_http_canRm", bind.checkBox8.isChecked)
                pref.putBoolean("key_http_canUpload", bind.checkBox9.isChecked)
                pref.putBoolean("key_http_canMkfile", bind.checkBox6.isChecked)
                pref.putBoolean("key_http_canMkdir", bind.checkBox5.isChecked)
                pref.putBoolean("key_http_canRename",bind.checkBox7.isChecked)
                pref.putBoolean("key_http_canEdit", bind.checkBox4.isChecked)
                pref.putBoolean("key_http_canCopy", bind.checkBox2.isChecked)
                pref.putBoolean("key_http_canCut", bind.checkBox3.isChecked)
                pref.putBoolean("key_http_https", fragment.useHttps)
                pref.putInt("key_http_port", fragment.lastPort)
                pref.putBoolean("key_http_withoutAuth", bind.checkBox11.isChecked)
                // commit writes synchronously, unlike apply, and the values are stored when it
                // returns.
                pref.commit()
            }

            Unit
        }

        3 -> {
            val moreFragment = first as MoreFragment
            val progress = subject as g00.v_2
            val values = progress.a
            if (values != null) {
                // Element 0 is used as the total and element 2 as the amount done.
                val longs = values as LongArray
                if (longs.isNotEmpty()) {
                    val total = longs[0]
                    // A zero or negative total skips the update, which avoids dividing by zero.
                    if (total > 0L) {
                        // Float percentage truncated by toInt; for example, total 400 and done 150
                        // give 150*100/400 = 37.5, which shows as 37.
                        val value = longs[2] * 100.0f / total
                        moreFragment.binding?.progress1?.progress = value.toInt()
                        // The row's click listener is built from the path passed in second.
                        moreFragment.binding?.row22?.setOnClickListener(PathClickListener(second as String))
                        // Shows the formatted done size, then the separator, then the formatted
                        // total size.
                        moreFragment.binding?.text13?.text = FileUtil2.formatFileSize(
                            (progress.a as LongArray)[2]
                        ) + "  /  " + FileUtil2.formatFileSize(
                            (progress.a as LongArray)[0]
                        )
                    }
                }
            }
            Unit
        }

        4 -> {
            val adapter = second as Spinner
            @Suppress("UNCHECKED_CAST")
            val keyList = first as ArrayList<Any?>
            val parentFragment = subject as ExtractAllDialog
            val activity = parentFragment.activity
            // Skipped when the dialog has no activity or is detached, because the adapter needs a
            // Context.
            if (activity != null && !parentFragment.isDetached) {
                // Items are shown through the platform's simple spinner layouts.
                val arrayAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, keyList)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter.setAdapter(arrayAdapter)
                // The listener gets the same keyList, so a selected position maps back to its
                // entry.
                adapter.setOnItemSelectedListener(SpinnerSelectListener(keyList, parentFragment))
            }
            Unit
        }

        5 -> {
            val ref = g00.u_2(0)
            val rawList = subject as UriList
            val uriList = rawList.entries
            // A list with null entries starts no scan.
            if (uriList != null) {
                val context = first as Context
                // The handler receives the view model and the original list, so the scanner's
                // results can be tied back to them.
                val cb = CompositeHandler(ref, second as FileInfoViewModel, rawList)
                FileScanner.`scan$default`(FileScanner(context, uriList, cb, false), 3)
            }
            Unit
        }

        6 -> {
            val viewModel = second as FileInfoViewModel
            val activity = subject as FragmentActivity
            val contentResolver = activity.contentResolver
            // All counters start at zero, and done stays false until the walk finishes.
            val info = DirInfo(0L, 0L, 0L, 0L, 0L, false)
            // Start of the 200 ms throttle window for publishing partial totals.
            var lastUpdate = System.currentTimeMillis()
            val uriList = first as UriList
            @Suppress("UNCHECKED_CAST")
            val uris = uriList.entries as Iterable<Uri>?
            if (uris != null) {
                var latest: Long = 0
                for (uri in uris) {
                    // A URI that is not a tree is first treated as a single document. A non-empty,
                    // non-directory MIME type counts it as one file and moves to the next URI.
                    if (!app.crypto.misc.DocumentChecker.isTreeUri(activity, uri)) {
                        try {
                            val mimeType = DocumentFileUtil.queryString(activity, uri, "mime_type")
                            // A directory or empty MIME type falls through to the tree walk below.
                            val isFile = "vnd.android.document/directory" != mimeType && !TextUtils.isEmpty(mimeType)
                            if (isFile) {
                                info.fileCount++
                                info.totalSize += DocumentFileUtil.queryLong(activity, uri, "_size", 0L)
                                latest = Math.max(latest, DocumentFileUtil.queryLong(activity, uri, "last_modified", 0L))
                                info.lastModified = latest
                                continue
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    val rootChildrenUri =
                        DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri))
                    // FIFO queue: directories are removed from the front, so the walk is
                    // breadth-first.
                    val queue = LinkedList<Uri>()
                    queue.add(rootChildrenUri)
                    while (!queue.isEmpty()) {
                        val dirUri = queue.removeAt(0)
                        val childrenUri =
                            DocumentsContract.buildChildDocumentsUriUsingTree(dirUri, DocumentsContract.getDocumentId(dirUri))
                        val query = try {
                            // Columns are read by position below, so the projection must list id,
                            // MIME type, size and last-modified in that order.
                            contentResolver.query(childrenUri, DocumentsViewModel.DOCUMENT_PROJECTION, null, null)
                        } catch (ex: Exception) {
                            ErrorLogger.log(ex)
                            ex.printStackTrace()
                            // A failed query skips only that directory, and the walk continues
                            // with the rest of the queue.
                            null
                        }
                        query?.let {
                            try {
                                while (it.moveToNext()) {
                                    val id = it.getString(0)
                                    val mimeType = it.getString(1)
                                    val size = it.getLong(2)
                                    // latest is the largest modification time seen across files
                                    // and directories alike.
                                    latest = Math.max(latest, it.getLong(3))
                                    if ("vnd.android.document/directory" == mimeType) {
                                        val subDirUri =
                                            DocumentsContract.buildChildDocumentsUriUsingTree(uri, id)
                                        queue.add(subDirUri)
                                        // Directories add to the count but not to the total size.
                                        info.dirCount++
                                    } else {
                                        info.fileCount++
                                        info.totalSize += size
                                    }
                                    info.lastModified = latest
                                    // Publish intermediate totals at most every 200 ms
                                    val now = System.currentTimeMillis()
                                    // If the last publish was at 1000 ms, rows at 1150 and 1200
                                    // are not published and a row at 1201 is.
                                    if (now - lastUpdate > 200) {
                                        // The map is changed in place, and the same value is then
                                        // set again so observers of fileInfos see the update.
                                        val value = viewModel.fileInfos.value as java.util.HashMap<Any?, Any?>?
                                        value?.put(uriList, info)
                                        viewModel.fileInfos.value = viewModel.fileInfos.value
                                        lastUpdate = now
                                    }
                                }
                            } finally {
                                // The cursor is closed even when reading a row throws.
                                IoUtils.closeQuietly(it)
                            }
                        }
                    }
                }
            }
            // Final publish with done set, regardless of the throttle, and also when there were no
            // URIs.
            info.done = true
            val value = viewModel.fileInfos.value as java.util.HashMap<Any?, Any?>?
            if (value != null) {
                value.put(uriList, info)
            }
            viewModel.fileInfos.value = viewModel.fileInfos.value
            Unit
        }

        else -> {
            val files = ((subject as ClientHolder).client as k20.c_2).c as o1.h_2
            val str = first as String
            // Queries longer than 1000 characters are rejected before any request is sent; exactly
            // 1000 is allowed.
            if (str.length > 1000) {
                throw IllegalArgumentException("String 'query' is longer than 1000")
            }
            val options = second as r0_2
            val searchRequest = t0_2(str, options, null, null)
            val searchResult: SearchResult = try {
                val response = try {
                    (files.b as tb.g_2.Raw).g(
                        "api.dropboxapi.com",
                        "2/files/search_v2",
                        searchRequest,
                        tb.a.C,
                        tb.a.E,
                        tb.c_2.m
                    ) as v0_2
                } catch (e: hb.u_2) {
                    // The caught error is rethrown as a new exception built from the route name
                    // and two values of the caught one.
                    throw tb.e_2("2/files/search_v2", e.b, e.a as n0_2)
                }
                ItemSuccessResult(response)
            } catch (e: hb.o_2) {
                FileFailureResult(e)
            }
            searchResult
        }
    }

}
