// Stands in for Material's com.google.android.material.motion.MaterialBackHandler under a renamed
// name (the view side of MaterialBackOrchestrator): it is the real interface.
package app.view;

public interface ViewSource extends com.google.android.material.motion.MaterialBackHandler {
}
