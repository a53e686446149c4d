/*
 * The block the ad result step (FlowTransform kind 3) runs in its context, told apart by mode: 0
 * tells the holder's ad load listener that the ad of the success loaded, 2 that loading failed,
 * with the error's code and message.
 */
package dramerex

import adload.AdLoadError
import adload.AdLoadListener
import ads.error.AdError
import app.core2.MultiRoleHolder
import kotlinx.coroutines.CoroutineScope

class ResultBlock(
    private val holder: MultiRoleHolder,
    private val result: Any?,
    continuation: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listener = holder.primary as AdLoadListener
        if (mode == 0) {
            listener.onAdLoaded((result as AdSuccess).a)
        } else {
            val error = result as AdError
            listener.onAdFailedToLoad(AdLoadError(error.code, error.message))
        }
    }
}
