/*
 * Stand-in for Kotlin's file helpers (kotlin.io.FilesKt) under the name the callers use: the
 * whole text of a file and appending text to one, in UTF-8 (the served functions).
 */
package textio;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileTools {
    private FileTools() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void appendText(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }
}
