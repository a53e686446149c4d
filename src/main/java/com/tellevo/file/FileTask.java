package com.tellevo.file;

/**
 * The callback that waits for the root shell to open; when it is lost, the shell open is
 * reported failed (vFISHv.onShellOpenResult(-3, false), TaskRunnable2 kind 17). Callers only pass
 * it along.
 */
public final class FileTask {
}
