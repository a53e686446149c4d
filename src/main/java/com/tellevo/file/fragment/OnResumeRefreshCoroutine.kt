/*
 * On resume, reads "key_refreshOnResume" (true when unset) and, when it is set, calls the
 * fragment's onRefresh on the main dispatcher.
 */
package com.tellevo.file.fragment

import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnResumeRefreshCoroutine(
    private val preferences: SharedPreferences,
    private val fragment: DolphinFolderFragment
) {
    suspend fun run() {
        val refreshOnResume = preferences.getBoolean("key_refreshOnResume", true)
        if (refreshOnResume) {
            withContext(Dispatchers.Main) {
                fragment.onRefresh()
            }
        }
    }
}
