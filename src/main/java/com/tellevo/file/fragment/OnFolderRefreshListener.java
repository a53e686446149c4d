/*
 * Callbacks for refreshing a folder view and for creating a named folder or file.
 */
package com.tellevo.file.fragment;

public interface OnFolderRefreshListener{
    void onFolderRefresh();

    void toCreateFolder(String folderName);
    void toCreateFile(String fileName);
}
