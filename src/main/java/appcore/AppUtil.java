/*
 * A role of app.dispatch2.MultiDelegate: the profile installer's diagnostics callback
 * (profiling.DiagnosticsListener) with the install result told to onInstallResult.
 */
package appcore;

public interface AppUtil extends profiling.DiagnosticsListener {
    void onInstallResult(int resultCode, Object data);

    @Override
    default void logInstallResult(int resultCode, Object data) {
        onInstallResult(resultCode, data);
    }
}
