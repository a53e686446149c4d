package app.filebrowser2

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.document.DocumentNode
import app.editor.TaskSuspendLambda
import app.support5.DocumentUtils
import kotlinx.coroutines.launch

/**
 * Tracks the document being browsed, the root it started from and the uris of both. The root
 * document is set by the first non-null document given to setDocument and is never replaced
 * afterwards.
 */
class DocumentsViewModel(application: Application) : FileInfoViewModel(application) {
    /** reference to the root doc */
    private var rootDocument: DocumentNode? = null

    /** The document that we are showing */
    var currentDocument: DocumentNode? = null
        private set // navigation state

    /** The uri of the current document */
    var currentUri: Uri? = null
        private set

    /** The uri of the root document */
    var rootUri: Uri? = null
        private set

    /** Known entries, searched by uri before a document is resolved */
    var entries: ArrayList<CachingDocumentFile>? = null

    private val shortcuts = MutableLiveData<List<Uri>>()

    private val history = MutableLiveData<List<Uri>>()

    private val sizes = MutableLiveData<HashMap<String, Int>>()

    private val sizeFb2 = MutableLiveData<HashMap<String, Int>>().apply { value = HashMap() }

    private val sizeVideos = MutableLiveData<HashMap<String, Int>>().apply { value = HashMap() }

    private val sizeAudios = MutableLiveData<HashMap<String, Int>>().apply { value = HashMap() }

    override fun loadFiles() {
        postFeature(DEFAULT_CONFIG)
    }

    fun setDocument(document: DocumentNode?) {
        currentDocument = document
        if (rootDocument == null && document != null) rootDocument = document // the first document becomes the root
        currentUri = document?.uri
        // Each change launches a new coroutine in viewModelScope, so it ends when the view model
        // is cleared. Earlier launches are not cancelled here.
        viewModelScope.launch {
            TaskSuspendLambda(this@DocumentsViewModel, null, 15).invoke(this)
        }
    }

    /** opens the file pointed to by the given directory uri */
    fun openUri(uri: Uri) {
        // Only the first opened uri becomes the root; later calls change just the current
        // document.
        if (rootUri == null) rootUri = uri
        // reuse the document of a known entry with the same uri
        entries?.let {
            // A matching entry returns early, so fromUri is never called for a uri that is already
            // known.
            for (f in it)
                if (f.node.uri == uri) {
                    setDocument(f.node)
                    return
                }
        }

        // Any failure while resolving is logged, and the call then does nothing, leaving the
        // current document as it was.
        val doc = try {
            DocumentNode.fromUri(getApplication(), uri)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (null != doc) setDocument(doc)
    }

    /** opens the given path below the document of the given uri */
    fun navigateToPath(context: FragmentActivity, uri: Uri, path: String): Boolean {
        val rootDoc = try {
            DocumentNode.fromUri(getApplication(), uri)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        var found = false
        if (null != rootDoc) {
            // compare the file path of the uri with the wanted path
            val currentPath = DocumentUtils.getFilePath(context, uri)
            if (null != currentPath && currentPath == path) // case 1: same path, no need to navigate
            {
                setDocument(rootDoc)
                found = true
            } else if (null != currentPath && path.startsWith(currentPath.trimEnd('/') + "/")) // case 2: path is under current
            {
                // resolve the rest of the path from the root document
                val relativePath = path.substring(currentPath.length).trim('/')
                // Example: currentPath "/s/docs" and path "/s/docs/a/b/" give relativePath "a/b".
                // A path of "/s/docs/" gives "", which selects the root document.
                if (TextUtils.isEmpty(relativePath)) {
                    setDocument(rootDoc)
                    found = true
                } else if (relativePath.contains('/')) {
                    // naive resolve
                    val parts = relativePath.split('/')
                    var finalDoc: DocumentNode? = rootDoc
                    // Takes one child per segment. The first missing segment leaves finalDoc null,
                    // so nothing is set and false is returned.
                    for (s in parts) {
                        finalDoc = finalDoc?.child(s)
                        if (finalDoc == null) break
                    }
                    if (null != finalDoc) {
                        setDocument(finalDoc)
                        found = true
                    }
                } else {
                    // simple resolve
                    val result = rootDoc.child(relativePath)
                    if (null != result) {
                        setDocument(result)
                        found = true
                    }
                }
            }
        }
        // rootUri is set here only after a successful navigation, and only when no root was set
        // before.
        if (found && rootUri == null) {
            rootUri = uri
        }
        return found
    }

    override fun refresh() {
        throw NullPointerException()
    }

    /** Up is possible below the root document. */
    override fun canNavigateUp(): Boolean =
        currentDocument != null && rootDocument != null && currentDocument?.uri != rootDocument?.uri

    override fun isSearchable(): Boolean = false

    companion object {
        /** gets a document under the root uri, falling back to the second lookup */
        @JvmStatic
        fun resolveUri(context: Context, rootUri: Uri, dpath: String): Uri? {
            // The second lookup runs only when the plain child lookup returns null.
            return DocumentUtils.resolveChildPath(context, rootUri, dpath)?.also {
                return it
            } ?: DocumentUtils.resolveOrCreatePath(
                context,
                rootUri,
                dpath,
            )
        }

        @JvmField
        val DOCUMENT_PROJECTION = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        )

        /** feature set posted by loadFiles */
        val DEFAULT_CONFIG = FeatureSet(
            false,
            true,
            true,
            true,
            false,
            false,
            true,
            false,
            true,
            true,
            false,
            false,
            false,
            false,
            512016773,
        )
    }
}
