/*
 * Appends one line, the content plus a newline, to a file through FilesKt.appendText. It runs on
 * ShizukuDiagnostics' single-thread executor, so appends happen in the order they were queued. Any
 * failure goes to g0_2.a and is not rethrown, so a failed write never stops later tasks.
 */
package app.bridge.shizuku;

import java.io.File;

import java.nio.charset.StandardCharsets;
import kotlin.io.FilesKt;

import zi.g0_2;

public final class FileAppendTask implements Runnable {
    public final int kind;
    public final File file;
    public final String content;

    public FileAppendTask(ShizukuDiagnostics shizukuDiagnostics, File file, String str, int i) {
        this.kind = i;
        this.file = file;
        this.content = str;
    }

    @Override
    public final void run() {
        // Kind 0 is queued by log and kind 1 by logError for stack traces; both branches write the
        // same text.
        switch (this.kind) {
            case 0:
                File file = this.file;
                String str = this.content;
                try {
                    FilesKt.appendText(file, str + "\n", StandardCharsets.UTF_8);
                    return;
                } catch (Throwable th) {
                    g0_2.a(th);
                    return;
                }
            default:
                File file2 = this.file;
                String str2 = this.content;
                try {
                    FilesKt.appendText(file2, str2.concat("\n"), StandardCharsets.UTF_8);
                    return;
                } catch (Throwable th2) {
                    g0_2.a(th2);
                    return;
                }
        }
    }
}
