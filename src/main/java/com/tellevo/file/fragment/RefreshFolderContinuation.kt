/*
 * Reopens the path held in the shared Ref on the fragment.
 */
package com.tellevo.file.fragment

import kotlin.jvm.internal.Ref

class RefreshFolderContinuation(private val fragment: DolphinFolderFragment, private val path: Ref.ObjectRef<String?>) {

    fun run() {
        fragment.openPath(path.element)
    }
}
