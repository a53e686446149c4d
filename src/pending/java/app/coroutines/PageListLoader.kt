package app.coroutines

/** Loads the range [startPage]..[endPage] from [source] and converts the resulting list. */
internal class PageListLoader(
    private val source: a0_2,
    private val startPage: Int,
    private val endPage: Int,
) {

    /**
     * The range is fixed at construction, so every call loads the same pages.
     */
    suspend fun load() = rp.b.u(source.c(startPage, endPage))
}
