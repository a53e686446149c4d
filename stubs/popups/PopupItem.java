// Stand-in for androidx.pdf's popup item (pdf-viewer is not served) under the name the callers use: what the popup
// shows, as a state flow (data.value).
package popups;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PopupItem {
    public final MutableStateFlow<Object> data;

    public PopupItem(Object value) {
        this.data = StateFlowKt.MutableStateFlow(value);
    }
}
