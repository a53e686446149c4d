/*
 * Adapts values flowing through a coroutine Flow, with kind choosing the behaviour and the
 * downstream, argument and extra fields carrying untyped inputs that each branch casts. Kind 0
 * ignores the incoming value and emits the result of running a query on a data source. Kind 1
 * skips values until the predicate first fails, then lets that value and every later one through.
 * Kind 2 emits into a fixed coroutine context. The remaining branch turns a folder listing result
 * into a Folder for a view model, rebuilding the folder's full path from id-to-parent and
 * id-to-name maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.folder

import access.QueryExecutor
import app.sync.ApiFailure
import app.sync.DropboxFileIcon
import app.sync.DropboxFileViewModel
import app.sync.FileListResult
import app.sync.FileListSuccess
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.R
import app.data.DataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import retrofit2.http.Query
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class FolderLoadCollector(
    val kind: Int,
    val downstream: Any?,
    val argument: Any?,
    val extra: Any?
) : FlowCollector<Any?> {

    /**
     * Kind 1: the flag sits in a Ref so its state persists across emit calls; the predicate object
     * is cast to a suspend predicate when used.
     */
    constructor(
        matched: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: androidx.lifecycle.q_2
    ) : this(1, collector, matched, predicate)

    /**
     * Kind 2: the thread context element count is computed once here and reused on each emit, with
     * the downstream emit bound as a function reference.
     */
    constructor(
        collector: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(2, emitContext, threadContextElements(emitContext), collector::emit)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                val source = argument as DataSource
                val query = extra as Query
                // Runs the query with true as its second argument on every emission, so each
                // upstream value yields one new result downstream.
                collector.emit(QueryExecutor.execute(source, true, query))
            }

            1 -> {
                val collector = downstream as FlowCollector<Any?>
                val matched = argument as Ref.BooleanRef
                // Example: with predicate value < 3 and values 1, 2, 5, 1, the first two are
                // dropped, 5 sets the flag and is emitted, and the final 1 is emitted without
                // being tested.
                if (matched.element) {
                    collector.emit(value)
                } else {
                    val predicate = extra as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        collector.emit(value)
                    }
                }
            }

            2 -> {
                val emitContext = downstream as CoroutineContext
                val emitRef = extra as suspend (Any?) -> Unit
                // Runs the downstream emit in the stored context without dispatching, using the
                // element count taken at construction.
                withContextUndispatched(emitContext, value, argument as Any, emitRef)
            }

            else -> {
                val listResult = value as FileListResult
                // Here argument is the listed folder's id, downstream the view model, and extra
                // the path given to the ".." entry.
                val currentPath: String = argument as String
                //接收到目录列表内容，显示目录列表之前需要做的一些操作
                val viewModel = downstream as DropboxFileViewModel
                when {
                    // A failed listing changes nothing: path, query and folderLive keep their
                    // earlier values.
                    listResult is ApiFailure -> {
                    }

                    listResult is FileListSuccess -> {
                        viewModel.searchQuery = currentPath
                        viewModel.pathLive.j(currentPath)

                        val result: Folder = Folder().apply {
                            val fileItem = this@FolderLoadCollector.extra as String
                            val foldEntries = listResult.result
                            val nameMap = viewModel.folderIdNameMap
                            val parentMap = viewModel.parentPathMap
                            val prePath = if (parentMap.containsKey(currentPath)) parentMap[currentPath] else null
                            this.fileItem = FileItem().apply {
                                setIsDirectory(true)
                                setCoverImgUri("drawable://" + R.drawable.folder)
                                setSuffix(-1)
                                setCount(1)
                                val rootDir = nameMap[currentPath]
                                //元素进栈
                                val stack = Stack<String>()
                                stack.push(currentPath)

                                // 向上回溯直到找不到父ID，生成从根到当前的完整ID链
                                var currentId = currentPath
                                // Climbs until an id has no parent entry, so the root-most id ends
                                // on top of the stack and popping yields the chain from root down.
                                while (parentMap[currentId] != null) {
                                    val parentId = parentMap[currentId] as String?
                                    if (parentId == null || parentId == currentId) {
                                        break // 安全防护：防止key和value相同导致的无限循环
                                    }
                                    stack.push(parentId)
                                    currentId = parentId
                                }
                                //元素出栈
                                val sb = java.lang.StringBuilder()
                                // Example: with parents b->a and a->"" and names a=Docs, b=Work,
                                // the stack holds b, a, ""; popping gives "/", then "Docs/", then
                                // "Work/", so absPath is "/Docs/Work/". The root id "" always
                                // yields "/", and a name equal to "/" gets no extra slash.
                                while (!stack.isEmpty()) {
                                    val folderId = stack.pop()
                                    if (folderId == "") {
                                        sb.append("/")
                                    } else {
                                        val folderPath =
                                            nameMap[folderId] // 查询每一级对应的名字
                                        sb.append(folderPath)
                                        if (folderPath != "/") {
                                            sb.append("/")
                                        }
                                    }
                                }
                                absPath = sb.toString()
                            }
                            val list = DropboxFileViewModel.toFileItems(
                                foldEntries,
                                currentPath
                            )
                            // The root, id "", gets no ".." entry; every other folder gets one
                            // pointing at the path in extra, inserted at the front before sorting.
                            if (currentPath != "") {
                                FileItem().apply {
                                    name = ".."
                                    isDirectory = true
                                    isRemote = true
                                    count = 1
                                    length = 0
                                    lastModified = Long.MIN_VALUE
                                    length = 0
                                    absPath = fileItem
                                    imageable =
                                        DropboxFileIcon(
                                            "",
                                            R.drawable.ic_folder,
                                            color,
                                            length.toLong(),
                                            true
                                        )
                                    coverImgUri = "drawable://" + R.drawable.folder
                                    setSuffix(-1)
                                    list.add(0, this)
                                }
                            }
                            // Sorting runs after the ".." entry is added, so its final position
                            // depends on sortList.
                            viewModel.sortList(list)
                            items = list
                        }
                        // The Folder is posted only after its items are fully built, so observers
                        // never see a partly built list.
                        viewModel.folderLive.j(result)

                    }

                    else -> {
                        // Any result that is neither a failure nor a success throws.
                        throw dramerex.c0_2(false)
                    }
                }

            }
        }


    }
}
