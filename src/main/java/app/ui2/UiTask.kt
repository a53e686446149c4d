/*
 * Runs one of three UI jobs for a FolderFragment, chosen by kind. Kind 0 polls app heap and system
 * memory and posts formatted text and raw numbers to the fragment's view. Kind 1 resets the ad
 * view's height to wrap content and shows the container. Any other kind hides the container. Kinds
 * 1 and 2 act only while the fragment is added.
 */
package app.ui2

import android.app.ActivityManager
import android.content.Context
import android.widget.LinearLayout
import android.view.View
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import id.FolderFragment

class UiTask(private val fragment: FolderFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val b = fragment
                val activity = b.activity
                val runtime = Runtime.getRuntime()

                // The loop sleeps between samples until the activity finishes, so it occupies the
                // thread running it for that whole time.
                if (activity != null && !activity.isFinishing) {
                    try {
                        val app_name = activity.getString(R.string.app_name)
                        val mi = ActivityManager.MemoryInfo()
                        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                        // Poll memory usage every 200 ms until the activity finishes
                        while (!activity.isFinishing) {
                            activityManager.getMemoryInfo(mi)

                            val maxMemory = runtime.maxMemory()
                            val freeMemory = runtime.freeMemory()
                            // Heap in use is total heap minus free heap. The app text shows it
                            // against the heap maximum, and the system text shows total minus
                            // available RAM against total RAM.
                            val usedMemory = runtime.totalMemory() - freeMemory

                            val systemUsed = FileUtil.formatFileSize(1, mi.totalMem - mi.availMem)
                            val systemTotal = FileUtil.formatFileSize(1, mi.totalMem)

                            val systemText = "$systemUsed / $systemTotal"
                            val appText = FileUtil.formatFileSize(0, usedMemory) + " / " + FileUtil.formatFileSize(0, maxMemory)

                            // When binding is null, that sample is skipped but polling continues.
                            val view = b.binding
                            if (view != null) {
                                // Posting to the view runs the update on the view's UI thread.
                                view.progress3.post(
                                        MemoryUsageUpdater(mi, b, systemText, maxMemory, usedMemory, app_name, appText)
                                )
                            }
                            Thread.sleep(200)
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val b = fragment
                if (b.isAdded == true) {
                    val par = b.adView.layoutParams
                    // Only LinearLayout parameters are changed; other layout types keep their
                    // height, but the container is still shown.
                    if (par is LinearLayout.LayoutParams) {
                        val lParam = par as LinearLayout.LayoutParams
                        lParam.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        b.adView.layoutParams = lParam
                    }
                    b?.binding?.container?.visibility = View.VISIBLE
                }
            }
            else -> {
                val b = fragment
                if (b.isAdded == true) {
                    b?.binding?.container?.visibility = View.GONE
                }
            }
        }
    }
}
