package androidx.slidingpanelayout.widget

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source], selected by [kind]: 0 gives the first folding feature of each window
 * layout (layouts without one give nothing); 1 hands each load result to the ad loader [owner]'s
 * collector step (FlowTransform kind 1), which emits it with its response info.
 */
class d_2(
    private val source: Any?,
    private val owner: Any?,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect { info ->
                val feature = (info as WindowLayoutInfo).displayFeatures.firstOrNull { it is FoldingFeature }
                if (feature != null) {
                    collector.emit(feature)
                }
            }
            else -> (source as Flow<Any?>).collect(FlowTransform(1, collector, owner))
        }
    }
}
