/*
 * Stand-in for androidx.pdf's viewport state holder (androidx.pdf is not served) under the name
 * the callers use: updates, the flow of viewport updates that the PDF view collects.
 */
package viewport;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ViewportController {
    public final MutableSharedFlow<Object> updates = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
}
