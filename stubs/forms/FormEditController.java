/*
 * Stand-in for androidx.pdf's form editing state (androidx.pdf is not served) under the name the
 * callers use: formEdits, the shared flow of form edits that the PDF view emits and collects.
 */
package forms;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class FormEditController {
    public final MutableSharedFlow<Object> formEdits = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
}
