/*
 * Stand-in for the Kotlin runtime's file helpers (kotlin.io.FilesKt) under the short name the
 * callers use: a appends text to a file and b reads a file's text, both in UTF-8, through the
 * served runtime.
 */
package app.common;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

public final class f8 {
    private f8() {
    }

    public static void a(File file, String text) {
        FilesKt.appendText(file, text, StandardCharsets.UTF_8);
    }

    public static String b(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }
}
