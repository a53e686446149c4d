// Stand-in for Play services' TaskCompletionSource as the Drive runnables hold it, under the name the
// callers use: onResult completes the source's task with the result of the Drive call, and
// setException fails it with the call's error. The task sources the callers hand in (kj.j_2,
// tasks.DriveCallback) are of this type.
package app.async;

public interface DriveCallback {
    void onResult(Object result);

    void setException(Exception e);
}
