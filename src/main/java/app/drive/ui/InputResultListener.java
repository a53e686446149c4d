/*
 * Told the text entered in an input dialog. Implementers spell the method onResult or (as
 * KeyBuilder, which downloads the named file) downloadFile; each spelling hands on to the other,
 * so an implementer overrides one of them.
 */
package app.drive.ui;

public interface InputResultListener {
    default void onResult(String text) {
        downloadFile(text);
    }

    default void downloadFile(String text) {
        onResult(text);
    }
}
