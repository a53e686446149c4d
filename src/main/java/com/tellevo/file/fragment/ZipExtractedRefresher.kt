/*
 * Calls the fragment's onRefresh each time the extract dialog reports through onZipExtracted.
 */
package com.tellevo.file.fragment

class ZipExtractedRefresher(private val fragment: DolphinFolderFragment) :
    SevenZipExtractDialogFragment.OnZipExtractedListener {
    override fun onZipExtracted() {
        fragment.onRefresh()
    }
}
