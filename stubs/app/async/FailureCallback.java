// Stand-in for Play services' OnFailureListener in the app's copy of the Tasks library, under the name
// the callers use: told the exception of a task that failed.
package app.async;

public interface FailureCallback {
    void onFailure(Exception e);
}
