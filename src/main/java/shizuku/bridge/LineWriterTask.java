/*
 * Runnable that appends one prepared line to a file on the diagnostics executor and adds the
 * trailing newline itself.
 */
package shizuku.bridge;

import java.io.File;

import app.support5.CoroutineResultUtil;

import textio.FileTools;

public final class LineWriterTask implements Runnable {
    public final int mode;
    public final File file;
    public final String text;

    /**
     * The diagnostics instance is not stored; mode 0 is passed for ordinary log lines and 1 for
     * stack traces, and both modes run the same append.
     */
    public LineWriterTask(ShizukuDiagnostics shizukuDiagnostics, File file2, String str, int i) {
        this.mode = i;
        this.file = file2;
        this.text = str;
    }

    @Override
    public final void run() {
        // Appends the text as one line to the log file; failures are swallowed.
        switch (this.mode) {
            case 0:
                File file2 = this.file;
                String str = this.text;
                try {
                    FileTools.appendText(file2, str + "\n");
                    return;
                } catch (Throwable th) {
                    // The failure object is built and dropped, so a write error does not propagate
                    // out of run on the executor thread.
                    CoroutineResultUtil.createFailure(th);
                    return;
                }
            default:
                File file3 = this.file;
                String str2 = this.text;
                try {
                    FileTools.appendText(file3, str2.concat("\n"));
                    return;
                } catch (Throwable th2) {
                    CoroutineResultUtil.createFailure(th2);
                    return;
                }
        }
    }
}
