package app.pdf

import android.net.Uri
import android.os.DeadObjectException
import android.os.Parcelable
import android.os.RemoteException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.pdf.models.FormEditInfo
import app.core2.FragmentMemoryBinding
import app.holder.ChatBinding
import app.search.ActiveSearch
import app.search.DocumentLoaded
import app.search.DocumentState
import app.search.EditIdle
import app.search.HighlightData
import app.search.IdleSearch
import app.search.SearchFailure
import app.search.SearchFlag
import app.search.SearchState
import searchresults.QueryResults
import searchresults.SearchResult
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import m00.e_2
import p00.m_2
import pdf.document.ClientSession
import pdf.document.PdfDocument
import pdf.document.PdfDocumentSession
import v00.k0

/** Manages state for document loading, text search and form interactions. */
internal class PdfSearchViewModel(
    // Public for Java callers (app.dispatch5.Dispatcher reads it as a field).
    @JvmField val savedState: SavedStateHandle,
    private val documentSource: ChatBinding,
) : ViewModel() {

    /**
     * Both scopes take the ViewModel's Job, so work for the document and work for queries can each
     * be cancelled through their own children without touching the other.
     */
    private val documentScope: CompletableJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val searchScope: CompletableJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    private val editState = MutableStateFlow<DocumentState>(EditIdle.INSTANCE)
    private val textSearchState =
        MutableStateFlow<Any>(
            if (savedState.get<Boolean>("textSearchState") == true) ActiveSearch(0, 0, "", true) else IdleSearch.INSTANCE
        )
    private val queryResultState =
        MutableStateFlow(NO_PAGE_STATE)
    private val events = k0.b(0, 5)

    /** The document state as the search bar reads it (DocumentLoaded once a document is open). */
    val uiState: kotlinx.coroutines.flow.StateFlow<DocumentState> get() = editState

    /** The same document state under the name app.dispatch5.Dispatcher reads. */
    @JvmField val state: kotlinx.coroutines.flow.StateFlow<DocumentState> = editState

    /** The saved state the search bar keeps its immersive mode flag in. */
    val savedStateHandle: SavedStateHandle get() = savedState

    /** The search bar's state, the highlights and the scroll target, as the search result collector writes them. */
    val searchStateFlow = MutableStateFlow<Any?>(app.search.ClearedSearch.INSTANCE)
    val highlightsFlow: MutableStateFlow<HighlightData> get() = queryResultState
    var lastQuery: String? = null
    var lastMatch: Any? = null
    val scrollEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(0, 1)
    private val formEditInfos = ArrayList<FormEditInfo>()

    // Query and result of the current search; both are cleared when the search ends.
    private var searchResult: SearchResult? = null
    private var currentQuery: String? = null

    lateinit var searchRepository: FragmentMemoryBinding

    // Set after a password was requested, so the next request can report a failed attempt.
    private var passwordRequested = false

    private var documentJob: Job? = null
    private var formEditJob: Job? = null

    init {
        savedState.getLiveData<Boolean>("textSearchState")

        val uri = savedState.get<Uri>("documentUri")
        if (uri != null) {
            documentJob = viewModelScope.launch {
                loadDocument(uri = uri, password = null)
            }.apply {
                invokeOnCompletion { cause ->
                    // Text search restored as active needs its work started again.
                    if (cause == null && textSearchState.value is ActiveSearch) {
                        cancelSearch()
                    }
                }

                // The reference is cleared only on normal completion, and openDocument checks
                // isActive before cancelling.
                invokeOnCompletion { cause ->
                    if (cause == null) {
                        documentJob = null
                    }
                }
            }
        }
    }

    /**
     * Only DocumentLoaded holds a document that needs closing.
     */
    override fun onCleared() {
        (editState.value as? DocumentLoaded)?.pdfDocument?.close()
    }

    /**
     * Applies a form edit to [pdfDocument]. Remote errors for unimplemented calls or a dead
     * remote object are ignored.
     */
    suspend fun applyFormEdit(pdfDocument: PdfDocumentSession, formEditInfo: FormEditInfo) {
        try {
            // Edits are forwarded only when this check passes; otherwise the edit is dropped
            // without error.
            if (pdfDocument.isAnnotationSupported(2)) {
                pdfDocument.notifyFormEdits(formEditInfo)
            }
        } catch (exception: RemoteException) {
            val message = exception.message
            val isUnimplementedException =
                (message != null &&
                    m_2.s(message, "unimplemented", true))
            val isDeadObjectException = exception is DeadObjectException

            if (isUnimplementedException || isDeadObjectException) {
                return
            }
            // Other remote errors propagate. applyPendingEdits catches only
            // IllegalArgumentException, so they reach loadDocument and end as SearchFailure.
            throw exception
        }
    }

    /** Cancels the work tied to the active text search and starts it again. */
    fun cancelSearch() {
        documentScope.children.forEach { it.cancel() }
        viewModelScope.launch(documentScope) {
            yield()
        }
    }

    /**
     * Loads a document with [ChatBinding].
     */
    fun openDocument(uri: Uri?, password: String?) {
        uri ?: return
        val previousUri = savedState.get<Uri>("documentUri")
        // Reopening the loaded URI does nothing. The same URI after a failed load is loaded again,
        // for example with a new password, and keeps its saved edits.
        if (
            uri == previousUri &&
            editState.value is DocumentLoaded
        ) {
            return
        }
        savedState.set("documentUri", uri)
        // An older load is cancelled so it cannot publish its document after this one.
        if (documentJob?.isActive == true) {
            documentJob?.cancel()
        }
        setTextSearchActive(false)
        setImmersiveMode(true)

        // If the URI has changed, start a fresh edit session.
        if (uri != previousUri) {
            formEditInfos.clear()
            savedState.remove<Any>("formEditInfos")
        }

        documentJob =
            viewModelScope.launch {
                loadDocument(uri, password)
            }
    }

    /**
     * Loads the document at [uri], reapplies saved form edits and publishes it as
     * [DocumentLoaded].
     */
    suspend fun loadDocument(uri: Uri, password: String?) {
        (editState.value as? DocumentLoaded)?.pdfDocument?.close()
        // The closed document is replaced before loading, so it is never exposed as loaded.
        editState.update { EditIdle.INSTANCE }

        var openedDocument: PdfDocument? = null
        try {
            var frozenDocument = documentSource.load(uri, password)
            openedDocument = frozenDocument

            // This exception falls to the generic catch and is published as SearchFailure.
            if (frozenDocument.renderMode <= 0) {
                throw IllegalStateException("Invalid PDF: 0 pages in document " + uri)
            }

            // False also when the document is not a PdfDocumentSession.
            val sessionChanged = applyPendingEdits(frozenDocument)
            if (!sessionChanged) {
                // The saved edits could not be applied: reload the document without them.
                if (frozenDocument is PdfDocumentSession) {
                    frozenDocument.close()
                    openedDocument = null
                    frozenDocument = documentSource.load(uri, password)
                    openedDocument = frozenDocument
                }
                formEditInfos.clear()
                savedState.remove<Any>("formEditInfos")
            }

            searchRepository = FragmentMemoryBinding(frozenDocument)
            editState.update { DocumentLoaded(frozenDocument) }
            setImmersiveMode(false)
            passwordRequested = false
        } catch (exception: CancellationException) {
            openedDocument?.close()
            throw exception
        } catch (exception: ClientSession) {
            // The first request reports false. A further request before any successful or failed
            // load reports true, which marks a rejected password.
            editState.update { SearchFlag(passwordRequested) }
            passwordRequested = true
        } catch (exception: Exception) {
            editState.update { SearchFailure(exception) }
            passwordRequested = false
        }
    }

    private suspend fun applyPendingEdits(doc: PdfDocument): Boolean {
        if (doc !is PdfDocumentSession) return false

        val pendingEdits = savedState.get<Array<Parcelable>>("formEditInfos")
            ?.filterIsInstance<FormEditInfo>()

        // Having no saved edits counts as success, so the document is not loaded twice.
        if (pendingEdits.isNullOrEmpty()) return true

        return try {
            for (edit in pendingEdits) {
                applyFormEdit(doc, edit)
            }
            // Edits are recorded only after all of them were applied.
            formEditInfos.addAll(pendingEdits)
            true
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    fun search(query: String, pageRange: e_2, debounce: Duration) {
        if (editState.value !is DocumentLoaded) return
        // Nothing to do when the repository already holds results for this query.
        val results = searchRepository.resultsState.value
        if (results is QueryResults && results.query == query) return

        // Only the latest query survives the debounce: "ab" then "abc" within the delay searches
        // only "abc".
        searchScope.children.forEach { it.cancel() }
        // An empty query clears the results instead of searching.
        if (query.isEmpty()) {
            currentQuery = null
            searchResult = null
            searchRepository.clear()
            return
        }
        viewModelScope.launch(searchScope) {
            delay(debounce)
            searchRepository.search(query, pageRange)
        }
    }

    /** The Java form (TextChangeWatcher), with the debounce in milliseconds. */
    @JvmName("search")
    fun searchMillis(query: String, pageRange: e_2, debounceMillis: Long) = search(query, pageRange, debounceMillis.milliseconds)

    fun setImmersiveMode(enabled: Boolean) {
        // Ignored unless a document is loaded, so during openDocument it only affects a document
        // being replaced.
        if (editState.value !is DocumentLoaded) return
        savedState.set("immersiveModeState", enabled)
    }

    /** The search view's progress event: the twin DispatchHandler hands it to setTextSearchActive. */
    fun setProgressVisible(visible: Boolean) = setTextSearchActive(visible)

    fun setTextSearchActive(active: Boolean) {
        if (editState.value !is DocumentLoaded) return
        savedState.set("textSearchState", active)
        if (active) {
            textSearchState.update { ActiveSearch(0, 0, "", true) }
            cancelSearch()
            return
        }
        // Running work is cancelled before the repository is cleared.
        searchScope.children.forEach { it.cancel() }
        documentScope.children.forEach { it.cancel() }
        searchRepository.clear()
        currentQuery = null
        searchResult = null
        textSearchState.update { IdleSearch.INSTANCE }
        queryResultState.update { NO_PAGE_STATE }
        savedState.remove<Any>("searchQuery")
        savedState.remove<Any>("queryResultPageNum")
        savedState.remove<Any>("queryResultIndex")
    }

    companion object {
        val TIMEOUT_MS = 300.milliseconds
        /** TIMEOUT_MS in milliseconds, for Java callers of search. */
        @JvmField val DEFAULT_OPTIONS: Long = TIMEOUT_MS.inWholeMilliseconds
        /**
         * Page -1 with no highlights means there is no current result.
         */
        val NO_PAGE_STATE = HighlightData(-1, emptyList<Any>())
    }
}
