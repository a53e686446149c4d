/*
 * Ends the fragment's refreshing state through setRefreshing(false).
 */
package com.tellevo.file.fragment

class RefreshDoneCoroutine(private val fragment: DolphinFolderFragment) {
    fun run() {
        fragment.setRefreshing(false)
    }
}
