/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow under the name the callers use: it is the
 * real type.
 */
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface MutableFlow extends MutableStateFlow<Object> {
    // Declared once here, so that the two inherited collect declarations meet in one method.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
