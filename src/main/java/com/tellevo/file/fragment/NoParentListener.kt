package com.tellevo.file.fragment

import app.filebrowser2.VFolderFragment

/**
 * Listener that ignores the "no parent" callback.
 */
class NoParentListener : VFolderFragment.OnTopParent4DocListener {
    /**
     * Both arguments may be null. The empty body makes this callback a no-op.
     */
    override fun noParent(path: String?, root: String?) {
    }
}
