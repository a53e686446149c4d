// Stand-in for androidx.profileinstaller's DiagnosticsCallback under the name the callers use: the served callback,
// whose results go to logInstallResult and whose compressed-profile diagnostic goes to logCompressedProfile.
package profiling;

import androidx.profileinstaller.ProfileInstaller;

public interface DiagnosticsListener extends ProfileInstaller.DiagnosticsCallback {
    void logInstallResult(int resultCode, Object data);

    void logCompressedProfile();

    @Override
    default void onResultReceived(int code, Object data) {
        logInstallResult(code, data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            logCompressedProfile();
        }
    }
}
