/*
 * Opens path with FileOpener only when exits is true and the fragment still has an activity.
 */
package com.tellevo.file.fragment

import app.crypto.misc.FileOpener

fun activityPathOpener(
    exits: Boolean,
    fragment: DolphinFolderFragment,
    path: String,
) {
    if (exits) {
        fragment.activity?.let { FileOpener.open(it, path) }
    }
}
