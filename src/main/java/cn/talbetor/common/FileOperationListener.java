/*
 * Callback interface that reports renames, numeric progress and directory creation to a listener.
 */
package cn.talbetor.common;

public interface FileOperationListener {
    void onRename(String tableName, String oldName, String newName);

    void onProgress(String tableName, long value);

    void mkdir();
}
