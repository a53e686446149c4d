/*
 * A lifecycle callback that needs no work; the implementer's noOp is called when it fires.
 */
package app.lifecycle;

public interface LifecycleListener {
    void noOp();
}
