// Stands in for Material's MaterialBackOrchestrator.Api33BackCallbackDelegate (package-private in the library) under a
// renamed name: the back callback delegate for API 33, which the orchestrator picks by API level
// and keeps. b (startListeningForBackCallbacks) hands on to a real MaterialBackOrchestrator over the
// same handler and view, which picks the library's own delegate for the API level.
package app.view;

import android.view.View;
import com.google.android.material.motion.MaterialBackOrchestrator;

public class SdkApi33Source implements xk.d_2 {
    private MaterialBackOrchestrator orchestrator;

    public SdkApi33Source() {
    }

    @Override
    public void b(xk.b backHandler, View view, boolean priorityOverlay) {
        orchestrator = new MaterialBackOrchestrator(backHandler, view);
        if (priorityOverlay) {
            orchestrator.startListeningForBackCallbacksWithPriorityOverlay();
        } else {
            orchestrator.startListeningForBackCallbacks();
        }
    }
}
