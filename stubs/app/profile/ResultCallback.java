/*
 * Stands in for androidx.profileinstaller's DiagnosticsCallback result step under the name the
 * installer callback uses: told the result code (and data) of a profile install.
 */
package app.profile;

public interface ResultCallback {
    void onResultReceived(int resultCode, Object data);

    /** The diagnostic that the installed profile is compressed; ignored unless an implementer logs it. */
    default void logCompressed() {
    }
}
