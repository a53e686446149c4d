// Stand-in for the mobile ads SDK's loaded-ad task under a renamed name (not served): the coroutine block that, on
// the SDK's scope, hands the loaded ad on to the load callback. The ad view and continuation are only held.
package dramerex

import adload.AdLoadListener
import adtypes.LoadedAd
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AdLoadedTask(
    val callback: AdLoadListener,
    val ad: LoadedAd,
    val adView: AdView,
    val continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onAdLoaded(ad)
    }
}
