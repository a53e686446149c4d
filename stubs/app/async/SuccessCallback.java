// Stand-in for Play services' OnSuccessListener in the app's copy of the Tasks library, under the name
// the callers use: told the result of a task that succeeded.
package app.async;

public interface SuccessCallback {
    void onSuccess(Object result);
}
