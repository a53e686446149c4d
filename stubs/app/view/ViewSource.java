// Stands in for Material's com.google.android.material.motion.MaterialBackHandler under a renamed
// name (the view side of MaterialBackOrchestrator): it is the real interface, and the same handler
// under its short name xk.b.
package app.view;

public interface ViewSource extends xk.b {
}
