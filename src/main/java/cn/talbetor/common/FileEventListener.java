/*
 * Callbacks that receive a path with a file name and MIME string, a path with a long size, or no
 * arguments at all.
 */
package cn.talbetor.common;

public interface FileEventListener {
    void onEntry(String path, String fileName, String mime);
    void onSize(String path, long size);
    void mkdir();
}
