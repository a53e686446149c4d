/*
 * Callback interface that hands a single String result to onResult.
 */
package app.filebrowser2;

public interface StringCallback {
    void onResult(String str);
}
