/*
 * Acts as a flow collector whose emit picks one of six behaviors by flow, casting receiver to the
 * type that behavior needs. One behavior animates a SlidingPaneLayout to a new folding state.
 * Others unwrap DataStore states into plain values, trigger a store refresh, and accept toolbar
 * events. The search branch turns each search result into new search and highlight states,
 * saved-state entries and an optional scroll event. The default branch shows a popup item. Each
 * emitted value is handled on its own; the only state kept between emissions is in the receivers,
 * such as the view model's last query and match.
 */
package androidx.slidingpanelayout.widget

import dramerex.c0_2
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.PathInterpolator
import androidx.pdf.view.annotation.AnnotationToolbarView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import datastore.DataState
import datastore.FailedState
import datastore.ReadErrorState
import datastore.StoreCore
import datastore.StoreState
import datastore.UninitializedState
import flow.FlowCollector
import app.search.ActiveSearch
import app.search.ClearedSearch
import app.search.HighlightData
import highlights.PageHighlight
import navigation.PdfPoint
import pdfmodels.PageMatchBounds
import popups.PopupCategory
import popups.PopupController
import popups.PopupItem
import app.pdf.PdfSearchViewModel
import searchresults.QueryPending
import searchresults.QueryResults
import searchresults.QueryState
import searchresults.SearchCleared
import searchresults.SearchResult
import toolbar.ToolbarCollapsedEvent
import toolbar.event.ToolbarEvent
import toolbar.ToolbarExpandedEvent
import toolbar.ToolbarHiddenEvent
import toolbar.ToolbarShownEvent
import transitions.TransitionRunner
import androidx.window.layout.FoldingFeature as WindowLayoutState

/** Collects values from one of several flows, selected by [flow]. */
class a_2(@JvmField val flow: Int, @JvmField val receiver: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (flow) {
            0 -> {
                val state = value as WindowLayoutState
                val host = (receiver as f_2).d
                if (host != null) {
                    val slidingPaneLayout = host.b_2 as SlidingPaneLayout
                    // The feature is stored before requestLayout so the next layout pass reads the
                    // new state.
                    slidingPaneLayout.mFoldingFeature = state
                    val transition: Transition = ChangeBounds()
                    transition.setDuration(300L)
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // beginDelayed must come before requestLayout so ChangeBounds captures the
                    // starting bounds and animates the change over 300 ms with the (0.2, 0, 0, 1)
                    // curve.
                    TransitionRunner.beginDelayed(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                }
            }

            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val state = value as StoreState
                // A failed state rethrows its own error into the collector, ending collection with
                // that cause.
                if (state is FailedState) {
                    throw state.error
                }
                if (state !is DataState) {
                    if (state is UninitializedState || state is ReadErrorState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw c0_2(false)
                }
                // Only DataState reaches downstream, as its unwrapped value. Uninitialized and
                // read-error states throw IllegalStateException, and any other state type throws
                // c0_2.
                collector.emit(state.value)
            }

            2 -> {
                val store = receiver as StoreCore
                // The emitted value is ignored; each emission only triggers a refresh, and only
                // once the store has left its uninitialized state.
                if (store.stateFlow.currentState() !is UninitializedState) {
                    StoreCore.refresh(store, true)
                }
            }

            3 -> {
                val event = value as ToolbarEvent
                receiver as AnnotationToolbarView
                // Every known toolbar event is accepted without further action.
                when (event) {
                    is ToolbarShownEvent, is ToolbarHiddenEvent, is ToolbarExpandedEvent, is ToolbarCollapsedEvent -> Unit
                    else -> throw c0_2(false)
                }
            }

            4 -> {
                val result = value as SearchResult
                val viewModel = receiver as PdfSearchViewModel
                val emptyHighlights = PdfSearchViewModel.NO_PAGE_STATE
                val highlightsFlow = viewModel.highlightsFlow
                val searchStateFlow = viewModel.searchStateFlow
                val savedState = viewModel.savedStateHandle
                // Each loop retries until the state flow accepts the new value.
                if (result is SearchCleared) {
                    // compareAndSet loops retry if another writer changed the flow between reading
                    // and setting, so the new value always lands.
                    do {
                        val current = searchStateFlow.value
                    } while (!searchStateFlow.compareAndSet(current, ClearedSearch.INSTANCE))
                    do {
                        val current = highlightsFlow.value
                    } while (!highlightsFlow.compareAndSet(current, emptyHighlights))
                } else if (result is QueryPending) {
                    val pending: QueryState = result
                    val query = pending.query
                    savedState.set("searchQuery", query)
                    do {
                        val current = searchStateFlow.value
                        val active = pending.active
                    } while (!searchStateFlow.compareAndSet(current, ActiveSearch(0, 0, query, active)))
                    do {
                        val current = highlightsFlow.value
                    } while (!highlightsFlow.compareAndSet(current, emptyHighlights))
                } else {
                    if (result !is QueryResults) {
                        throw c0_2(false)
                    }
                    val matches = result.matches
                    val query = result.query
                    val position = result.position
                    val page = position.page
                    savedState.set("searchQuery", query)
                    val indexOnPage = position.index
                    // Query, page and index go into saved state so the search position can be
                    // restored.
                    savedState.set("queryResultPageNum", page)
                    savedState.set("queryResultIndex", indexOnPage)

                    // Matches on the pages before the current one.
                    val pageCount = matches.size()
                    var matchesBefore = 0
                    var i = 0
                    // SparseArray keys are in ascending order, so this sums matches on earlier
                    // pages. Example: {2:[a,b], 5:[c,d,e]} with page 5, index 1 gives
                    // matchesBefore 2 and currentIndex 3.
                    while (i < pageCount && matches.keyAt(i) < page) {
                        matchesBefore += (matches.valueAt(i) as List<*>).size
                        i++
                    }
                    var currentIndex = matchesBefore + indexOnPage
                    // With no matches at all the index is forced to 0 rather than taken from the
                    // position.
                    if (matches.size() == 0) {
                        currentIndex = 0
                    }

                    var totalMatches = 0
                    for (j in 0 until matches.size()) {
                        totalMatches += (matches.valueAt(j) as List<*>).size
                    }

                    do {
                        val current = searchStateFlow.value
                        // The shown index is one-based, 0 when there are no matches; the example
                        // above gives 4 of 5.
                        val shownIndex = if (totalMatches > 0) currentIndex + 1 else 0
                        val active = result.active
                    } while (!searchStateFlow.compareAndSet(current, ActiveSearch(shownIndex, totalMatches, query, active)))

                    do {
                        val current = highlightsFlow.value
                        var highlightCount = 0
                        for (j in 0 until matches.size()) {
                            highlightCount += (matches.valueAt(j) as List<*>).size
                        }
                        val allHighlights = ArrayList<PageHighlight>(highlightCount)
                        // Highlights are flattened in the same ascending page order used for
                        // currentIndex, so currentIndex points at the current match's entry in
                        // allHighlights.
                        for (j in 0 until matches.size()) {
                            val pageNum = matches.keyAt(j)
                            val pageMatches = matches.valueAt(j) as List<*>
                            for (k in 0 until pageMatches.size) {
                                allHighlights.add(PageHighlight(pageNum, pageMatches[k] as PageMatchBounds))
                            }
                        }
                    } while (!highlightsFlow.compareAndSet(current, HighlightData(currentIndex, allHighlights)))
                }

                if (result is QueryResults) {
                    val lastQuery = viewModel.lastQuery
                    val query = result.query
                    val position = result.position
                    val page = position.page
                    // Scrolling happens only when the query or match position changed since the
                    // last result, so re-emitting the same result does not scroll again.
                    if (lastQuery != query || viewModel.lastMatch != position) {
                        viewModel.lastQuery = query
                        viewModel.lastMatch = position
                        // lastQuery and lastMatch are already updated here, so if the page, match
                        // or bounds are missing no scroll is emitted and the same position will
                        // not retry later.
                        val pageMatches = result.matches.get(page) as List<*>?
                        var scrollTarget: PdfPoint? = null
                        if (pageMatches != null) {
                            val match = pageMatches.getOrNull(position.index) as PageMatchBounds?
                            if (match != null) {
                                val firstBounds = match.bounds.firstOrNull() as RectF?
                                if (firstBounds != null) {
                                    val left = firstBounds.left
                                    val top = firstBounds.top
                                    val point = PointF(left, top)
                                    // The scroll target is the top-left corner of the match's
                                    // first bounding rectangle on that page.
                                    scrollTarget = PdfPoint(point.x, point.y, page)
                                }
                            }
                        }
                        if (scrollTarget != null) {
                            viewModel.scrollEvents.emit(scrollTarget)
                        }
                    }
                }
            }

            else -> {
                val item = value as PopupItem
                val popup = receiver as PopupController
                popup.currentItem = item
                if (popup.needsRefresh) {
                    // The flag is cleared before refresh(), so each request triggers one refresh,
                    // and the popup is shown on every emission either way.
                    popup.needsRefresh = false
                    popup.refresh()
                }
                PopupController.show(popup, item.data.value, PopupCategory.GENERAL)
            }
        }
    }
}
