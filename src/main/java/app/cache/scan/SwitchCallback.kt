/*
 * Gathers several small callbacks into one class, where an integer type fixed at construction
 * chooses the behaviour inside each method. As a String-to-value function, it either asks a server
 * for a download's name and size or turns a base64 data string into a bitmap. As a Throwable
 * consumer, it prints the error and sometimes logs its message. As a dialog callback, it dismisses
 * the dialog. As a window-insets listener, it sets a view's padding or margins from the current
 * insets. Apart from the type, no state is kept between calls, so one instance can serve repeated
 * callbacks.
 */
package app.cache.scan

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.f1_2
import com.tellevo.file.activity.AccessConfirmActivity
import com.tellevo.file.activity.AlbumsActivity
import com.tellevo.file.activity.AllFilesFilterActivity
import com.tellevo.file.activity.AppsActivity
import com.tellevo.file.activity.DownloadSelectActivity
import com.tellevo.file.activity.FilesActivity
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.activity.FtpServerActivity
import com.tellevo.file.activity.HEIFViewerActivity
import com.tellevo.file.activity.MarkdownViewerActivity
import com.tellevo.file.activity.OpenSourceActivity
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.activity.RecentFilesActivity
import com.tellevo.officereader.OfficeReaderActivity
import e30.e0_2
import e30.g0_2
import java.io.IOException
import java.net.SocketException
import cn.talbetor.common.FileUtil
import server.HotspotHttpServer

/**
 * Each method checks its own set of type values. A value a method does not list falls through to
 * that method's else branch.
 */
class SwitchCallback(private val type: Int) :
    m8.j_2,
    OnApplyWindowInsetsListener,
    io.reactivex.functions.Consumer<Throwable>,
    io.reactivex.functions.Function<String, Any?> {

    /**
     * Network, header and decoding failures are all caught here and turned into a return value
     * instead of being thrown.
     */
    override fun apply(tSource: String): Any? {
        when (this.type) {
            13-> {
                // Sends a HEAD request and describes the download as "name  ,  size".
                val download = DownloadSelectActivity.DEFAULT_ID
                // Declared outside the try so the handlers can return whatever name was parsed
                // before a failure. That is null if the request failed, or the parsed name if the
                // failure came later.
                var fileName: String? = null
                return try {
                    val response = e0_2().b(g0_2(f1_2(16).apply {
                        u(tSource)
                        p("HEAD", null as e30.m0_2?)
                    })).d().f
                    // Header values are looked up by name. When Content-Disposition is null or
                    // empty, no name is parsed and fileName stays null.
                    val contentDisposition = response.a("Content-Disposition")
                    if (!TextUtils.isEmpty(contentDisposition)) {
                        fileName = HotspotHttpServer.parseFileName(contentDisposition)
                    }
                    val length = response.a("Content-Length")
                    // A missing or non-numeric Content-Length leaves this at 0, so a size part is
                    // still built, formatted from zero.
                    var contentLength: Long = 0
                    try {
                        if (length != null) {
                            contentLength = java.lang.Long.parseLong(length)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val formattedSize = FileUtil.formatSize(contentLength)

                    // For a name of a.zip and a length of 2048, the result is a.zip, then two
                    // spaces, a comma and two spaces, then FileUtil.formatSize(2048). Without a
                    // name, only the formatted size is returned.
                    if (!TextUtils.isEmpty(fileName)) {
                        fileName + "  ,  " + formattedSize
                    } else {
                        "" + formattedSize
                    }
                } catch (e: SocketException) {
                    // SocketException is a subclass of IOException, so it must be caught first.
                    // All three handlers return the same value.
                    e.printStackTrace()
                    fileName
                } catch (e: IOException) {
                    e.printStackTrace()
                    fileName
                } catch (e: Exception) {
                    e.printStackTrace()
                    fileName
                }
            }
            else-> {
                // Decodes a "data:...;base64,<data>" string into a bitmap.
                val downImg = HEIFViewerActivity.DEFAULT_VALUE
                var bitmap: Any? = null
                try {
                    // split[1] is the text between the first and second comma. An input with no
                    // comma throws an index error, which the catch turns into a null result.
                    val split = tSource.split(",")
                    val bytes = Base64.decode(split[1], 0)
                    // decodeByteArray returns null for bytes it cannot decode, and malformed
                    // base64 throws inside decode. Both cases end with a null result.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return bitmap
            }
        }
    }

    /**
     * Every branch prints the stack trace, and the error is never rethrown to the caller.
     */
    override fun accept(item: Throwable) {
        when (this.type) {
            7 -> {
                val confirmedSet = AccessConfirmActivity.pendingUsers
                item.printStackTrace()
            }
            10 -> {
                item.printStackTrace()
                // A Throwable without a message is logged with an empty string instead of null.
                Log.e("AllFilesFilterActivity", item.message ?: "")
            }
            11 -> {
                item.printStackTrace()
                // Handled exactly like type 10, under the same log tag.
                Log.e("AllFilesFilterActivity", item.message ?: "")
            }
            14 -> {
                val requestCode = DownloadSelectActivity.DEFAULT_ID
                item.printStackTrace()
            }
            22 -> item.printStackTrace()
            else-> {
                val requestCode = MarkdownViewerActivity.DEFAULT_ID
                item.printStackTrace()
            }

        }
    }

    /**
     * Dismisses the dialog whichever view triggered the callback.
     */
    override fun j(dialog: m8.k_2, view: m8.c_2) {
        val dialogShown = FolderFragment.dialogShown
        dialog.dismiss()
    }

    /**
     * Every branch assigns values instead of adding to the view's current padding or margins.
     * Repeated dispatches therefore give the same result instead of growing it.
     */
    override fun onApplyWindowInsets(v: View, k: WindowInsetsCompat): WindowInsetsCompat {
        when (this.type) {
            4-> {
                val inset = OfficeReaderActivity.chromeVersionPattern
                // Replaces the whole padding with the insets chosen by the mask passed to
                // getInsets, overriding any padding set in the layout. Insets of left 0, top 24,
                // right 0, bottom 48 give a padding of 0, 24, 0, 48.
                val navigationBars: Insets = k.getInsets(129)
                v.setPadding(
                    navigationBars.left,
                    navigationBars.top,
                    navigationBars.right,
                    navigationBars.bottom
                )
            }
            5-> {
                val systemStatusBarChild = OfficeReaderActivity.chromeVersionPattern
                val systemBarInsets: Insets = k.getInsets(519)
                v.run {
                    // The cast throws ClassCastException if the layout params carry no margins.
                    // This branch therefore needs a parent whose params are MarginLayoutParams.
                    val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.run {
                        // The top margin is left as it was. Only the left, bottom and right
                        // margins follow the insets.
                        leftMargin = systemBarInsets.left
                        bottomMargin = systemBarInsets.bottom
                        rightMargin = systemBarInsets.right

                    }
                    // Setting the same params object back makes the view request a new layout, so
                    // the new margins take effect.
                    setLayoutParams(marginLayoutParams)
                }
            }
            8-> {
                val requestCode = AlbumsActivity.REQUEST_CODE
                // Uses the same full-padding rule as type 4.
                val navigationBars3: Insets = k.getInsets(129)
                v.setPadding(
                    navigationBars3.left,
                    navigationBars3.top,
                    navigationBars3.right,
                    navigationBars3.bottom
                )

            }
            9-> {
                val requestCode = AllFilesFilterActivity.DEFAULT_TYPE
                // Uses the same full-padding rule as type 4.
                val navigationBars3: Insets = k.getInsets(129)
                v.setPadding(
                    navigationBars3.left,
                    navigationBars3.top,
                    navigationBars3.right,
                    navigationBars3.bottom
                )
            }
            12-> {
                val requestCode = AppsActivity.defaultValue
                // Unlike the other padding branches, this keeps the view's current top padding.
                // With a current top of 16 and insets of 0, 24, 0, 48, the padding becomes 0, 16,
                // 0, 48.
                val systemBarInsets3: Insets = k.getInsets(647)
                val paddingTop: Int = v.paddingTop
                v.setPadding(
                    systemBarInsets3.left,
                    paddingTop,
                    systemBarInsets3.right,
                    systemBarInsets3.bottom
                )

            }
            15-> {
                val permissions = FilesActivity.PROJECTION
                // Uses the same full-padding rule as type 4.
                val navigationBars7 = k.getInsets(129)
                v.setPadding(
                    navigationBars7.left,
                    navigationBars7.top,
                    navigationBars7.right,
                    navigationBars7.bottom
                )
            }
            16-> {
                val systemStatusBarChild6 = FilesActivity.PROJECTION
                // Uses the same margin rule as type 5, so it needs margin layout params and keeps
                // the top margin.
                val imageTextButton6: Insets = k.getInsets(519)
                v.run {
                    val ConstraintLayout78: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    ConstraintLayout78.run {
                        leftMargin = imageTextButton6.left
                        bottomMargin = imageTextButton6.bottom
                        rightMargin = imageTextButton6.right
                    }
                    setLayoutParams(ConstraintLayout78)
                }
            }
            17-> {
                val requestCode = FragmentContainerActivity.DEFAULT_TYPE_ID
                // Uses the full-padding rule, so any padding from the layout is overwritten.
                val systemBarInsets:Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets.left,
                    systemBarInsets.top,
                    systemBarInsets.right,
                    systemBarInsets.bottom
                )

            }
            18-> {
                val systemStatusBarChild = FragmentContainerActivity.DEFAULT_TYPE_ID
                // Uses the margin rule of type 5. The params are cast and set back in the same
                // way.
                val systemBarInsets2: Insets = k.getInsets(519)
                v.run {
                    val ConstraintLayout: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    ConstraintLayout.run {
                        leftMargin = systemBarInsets2.left
                        bottomMargin = systemBarInsets2.bottom
                        rightMargin = systemBarInsets2.right

                    }
                    setLayoutParams(ConstraintLayout)
                }
            }
            19-> {
                val requestCode = FtpServerActivity.defaultValue
                // Uses the same full-padding rule as type 4.
                val navigationBars2: Insets = k.getInsets(129)
                v.setPadding(
                    navigationBars2.left,
                    navigationBars2.top,
                    navigationBars2.right,
                    navigationBars2.bottom
                )

            }
            20-> {
                val downImg8 = HEIFViewerActivity.DEFAULT_VALUE
                // Uses the same full-padding rule as type 4.
                val systemBarInsets8: Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets8.left,
                    systemBarInsets8.top,
                    systemBarInsets8.right,
                    systemBarInsets8.bottom
                )
            }
            23-> {
                val requestCode = MarkdownViewerActivity.DEFAULT_ID
                // Uses the same full-padding rule as type 4.
                val systemBarInsets: Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets.left,
                    systemBarInsets.top,
                    systemBarInsets.right,
                    systemBarInsets.bottom
                )
            }
            25-> {
                val requestCode = OpenSourceActivity.DEFAULT_VALUE
                // Uses the same full-padding rule as type 4.
                val systemBarInsets35: Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets35.left,
                    systemBarInsets35.top,
                    systemBarInsets35.right,
                    systemBarInsets35.bottom
                )
            }
            26-> {
                val systemStatusBarChild = Porpoise.defaultTag
                // Uses the same full-padding rule as type 4.
                val systemBarInsets3: Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets3.left,
                    systemBarInsets3.top,
                    systemBarInsets3.right,
                    systemBarInsets3.bottom
                )
            }
            27-> {
                val requestCode = Porpoise.defaultTag
                // Uses the same margin rule as type 5, leaving the top margin untouched.
                val systemBarInsets5: Insets = k.getInsets(519)
                v.run {
                    val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.run {
                        leftMargin = systemBarInsets5.left
                        bottomMargin = systemBarInsets5.bottom
                        rightMargin = systemBarInsets5.right

                    }
                    setLayoutParams(marginLayoutParams)
                }
            }
            28-> {
                val permissions = RecentFilesActivity.PROJECTION
                // Uses the same full-padding rule as type 4.
                val systemBarInsets_: Insets = k.getInsets(129)
                v.setPadding(
                    systemBarInsets_.left,
                    systemBarInsets_.top,
                    systemBarInsets_.right,
                    systemBarInsets_.bottom
                )

            }
            else-> {
                // Any type not listed above, including the types meant for the other methods, ends
                // here. It applies the margin rule, so it throws if the view lacks margin layout
                // params.
                val permissions = RecentFilesActivity.PROJECTION
                val systemBarInsets: Insets = k.getInsets(519)
                v.run {
                    val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.run {
                        leftMargin = systemBarInsets.left
                        bottomMargin = systemBarInsets.bottom
                        rightMargin = systemBarInsets.right

                    }
                    setLayoutParams(marginLayoutParams)
                }
            }

        }
        // Every branch returns CONSUMED, so the caller receives no remaining insets from this
        // listener.
        return WindowInsetsCompat.CONSUMED
    }
}
