// Stand-in for Material's MaterialBackOrchestrator.BackCallbackDelegate under a short name:
// b(handler, view, priorityOverlay) is startListeningForBackCallbacks (the library's interface is
// package-private, so this one is written out).
package xk;

import android.view.View;

public interface d_2 {
    void b(xk.b backHandler, View view, boolean priorityOverlay);
}
