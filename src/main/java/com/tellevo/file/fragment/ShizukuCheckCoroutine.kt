/*
 * Checks whether the Shizuku package is installed, using the given activity as context. It then
 * switches to Dispatchers.Main and hands the result, the activity and the path to
 * SafAccessCoroutine, whose UI work must run there.
 */
package com.tellevo.file.fragment

import androidx.fragment.app.FragmentActivity
import cn.talbetor.common.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether Shizuku is installed, then continues on the main thread.
 */
class ShizukuCheckCoroutine(private val fragment: FragmentActivity, private val path: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isShizukuInstalled = AppUtil.isAppInstalled(fragment, "moe.shizuku.privileged.api")
        withContext(Dispatchers.Main, SafAccessCoroutine(isShizukuInstalled, fragment, path))
    }
}
