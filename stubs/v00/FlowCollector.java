/*
 * Stand-in for kotlinx.coroutines' FlowCollector under the name the callers use: it is the real
 * collector type (emit).
 */
package v00;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
