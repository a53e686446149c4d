/*
 * Runs on the main thread after ShizukuCheckCoroutine and picks how to get access to the given
 * path. With Shizuku installed, it asks BridgeService for access when the bridge is available, and
 * otherwise calls OooO_2. Without Shizuku, it opens a fixed help page in a custom tab tinted with
 * the primary color, falling back to a browser.
 */
package com.tellevo.file.fragment

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.tellevo.bridge.BridgeService
import com.tellevo.file.R
import com.tellevo.file.activity.FragmentContainerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Requests access through the bridge when Shizuku is installed,
 * otherwise opens the help page in a custom tab.
 */
class SafAccessCoroutine(
    isShizukuInstalled: Boolean,
    fragment: FragmentActivity,
    path: String,
) : suspend (CoroutineScope) -> Unit {
    private val isShizukuInstalled: Boolean
    private val fragment: FragmentActivity
    private val path: String
    init {
        this.isShizukuInstalled = isShizukuInstalled
        this.fragment = fragment
        this.path = path
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (isShizukuInstalled) {
            // Availability is checked first, so requestAccess is reached only when the bridge
            // reports itself available.
            if (BridgeService.isAvailable(fragment)) {
                BridgeService.requestAccess(fragment, path)
            } else {
                // Any Throwable from these calls is printed and dropped, so the coroutine still
                // finishes normally.
                try {
                    if (!oo00O000.OooO_2.OoooOoo()) {
                        oo00O000.OooO_2.OoooOO0(1001831)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } else {
            val uri = Uri.parse("http://filemanager.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14")
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.OoooOOO(ResourcesCompat.getColor(fragment.resources, R.color.primary, null))
            val intent = customTabsIntent.build()
            // If launching the custom tab throws any Exception, the same page is opened through
            // openInBrowser instead.
            try {
                intent.launchUrl(fragment, uri)
            } catch (e: Exception) {
                FragmentContainerActivity.openInBrowser(
                    fragment, "http://filemanager.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14"
                )
            }
        }
    }
}
