package app.webdav

import kotlin.coroutines.Continuation

/**
 * The WebDAV server screen's settings load as a launchable block (kind 1, launched on the IO
 * dispatcher when the view is created): reads the saved WebDAV settings and hands them to the
 * screen on the main thread (loadSettings).
 */
class FragmentCoroutineBlock(
    private val fragment: WebDavServerFragment,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        fragment.loadSettings()
        return Unit
    }
}
