/*
 * Receives extraction progress together with the name of the current file.
 */
package com.tellevo.file.file;

public interface ExtractListener {
    void onProgress(float progress, String fileName);
}
