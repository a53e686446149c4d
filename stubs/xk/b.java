// Stand-in for Material's MaterialBackHandler under another short name (the view side of the
// back orchestrator, as ActionRunnable kind 17 hands it on): it is the real interface.
package xk;

public interface b extends com.google.android.material.motion.MaterialBackHandler {
}
