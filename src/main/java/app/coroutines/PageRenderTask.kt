/*
 * Runs one of three small UI jobs chosen by kind, casting label, index, first and second to what
 * that branch needs, and returns Unit. Kind 0 finds the region at the center of a rectangle on
 * page index and shows it. Kind 1 updates a web view and sets two of its settings from flags. Any
 * other kind builds a 360 by 360 bitmap from the label string and passes it to a task run on the
 * main dispatcher.
 */
package app.coroutines

import dramerex.as_2
import dramerex.d61
import dramerex.mw1
import dramerex.sc4
import dramerex.tc4

import pdf.document.PaddingRect
import pdf.document.PointF2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import overlay.AdUpdate

import app.folder.SuspendTask

import app.ui2.SettingsFragment

import cn.talbetor.common.BitmapUtils

class PageRenderTask(
    private val kind: Int,
    private val label: Any?,
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
) {
    suspend fun run(): Any = when (kind) {
        0 -> {
            val controller = first as PageController
            val rect = second as PaddingRect
            val center =
                PointF2((rect.left + rect.right) / 2.0f, (rect.top + rect.bottom) / 2.0f, rect.index)

            // When no region lies at the center, the job ends with Unit and nothing is shown.
            val result = controller.findRegionAt(index, center) ?: return Unit

            val bounds = result.bounds

            // The region is shown with its content and its own bounds, placed on the same page
            // index.
            controller.showRegion(
                index,
                AdUpdate(
                    result.content,
                    PaddingRect(
                        index,
                        bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom
                    )
                )
            )
            Unit
        }

        1 -> {
            val webView = first as d61

            webView.a(tc4((sc4.FIXED_RECTANGLE), label as Int, index, 8))

            val settings = webView.settings
            val flags = (second as mw1).a

            val gadsUseWideViewportEnabled =
                flags.a("gads:use_wide_viewport:enabled", java.lang.Boolean.FALSE, as_2.`a$13`) as Boolean

            // Wide viewport and overview mode each follow their own flag, read with Boolean.FALSE
            // passed alongside the key.
            settings.setUseWideViewPort(gadsUseWideViewportEnabled)

            val gadsLoadWithOverviewModeEnabled =
                flags.a("gads:load_with_overview_mode:enabled", java.lang.Boolean.FALSE, as_2.`a$13`) as Boolean

            webView.settings.setLoadWithOverviewMode(gadsLoadWithOverviewModeEnabled)
            Unit
        }

        else -> {
            val bitmap = BitmapUtils.createBitmap(label as String, 360, 360, 1)
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.Main,
                SuspendTask(
                    second as SettingsFragment,
                    index,
                    bitmap,
                    null
                ) as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
    }
}
