// Stand-in for the mobile ads SDK's base of an ad request (not served) under the name the callers use: the request's
// key, type, trace metadata and request event emitter, and loadAd(), the suspending load a request runs.
package lx

abstract class AdRequestBase(
    val requestKey: Any?,
    val requestType: Int,
    val traceMeta: Any?,
    val requestEventEmitter: Any?,
) {
    abstract suspend fun loadAd(): Any
}
