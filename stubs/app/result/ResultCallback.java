/*
 * Stands in for androidx.activity's ActivityResultCallback under the name the scanner holder
 * uses: told the result of a launched activity.
 */
package app.result;

public interface ResultCallback {
    void onActivityResult(Object result);
}
