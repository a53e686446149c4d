/*
 * Copies a file or folder into a target folder as root, for paths the app itself may not read or
 * write: "cp -r" run in a su shell. A failure (no root, or cp failing) throws, so the caller can
 * fall back to its own copy.
 */
package model;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class RootCopier {
    private RootCopier() {
    }

    public static void copy(String sourcePath, String targetDir) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("su").redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            String command = "cp -r " + quote(sourcePath) + " " + quote(targetDir) + "\nexit $?\n";
            stdin.write(command.getBytes(StandardCharsets.UTF_8));
        }
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            throw new IOException("root copy failed (" + exitCode + "): " + sourcePath);
        }
    }

    /** The path in single quotes for the shell, with each quote inside written as '\''. */
    private static String quote(String path) {
        return "'" + path.replace("'", "'\\''") + "'";
    }
}
