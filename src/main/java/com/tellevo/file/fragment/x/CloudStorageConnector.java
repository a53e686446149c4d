/*
 * Declares a single connect call that takes a VFolderFragment.
 */
package com.tellevo.file.fragment.x;

import app.filebrowser2.VFolderFragment;

public interface CloudStorageConnector {
    public void connect(VFolderFragment fragment);
}
