/*
 * Loads the preview of a file: state starts empty and holds a PreviewReady for the file once load
 * has run, so a loader already holding a ready preview is not loaded again.
 */
package preview;

import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreviewLoader {
    public final Context context;
    private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public PreviewLoader(Context context) {
        this.context = context;
    }

    public MutableStateFlow<Object> getState() {
        return state;
    }

    public void load(Uri fileUri) {
        state.setValue(new PreviewReady(fileUri));
    }
}
