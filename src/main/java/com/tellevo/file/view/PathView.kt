/*
 * Builds a popup of breadcrumb-style buttons, one for each segment of path. When a button is
 * clicked, it sends an event naming the path up to and including that segment, then calls އ on the
 * popup. When uri is set, the event is an OpenPathWithUriEvent that also carries uri and
 * session_uuid; otherwise it is an OpenPathEvent carrying only the path. createPathButton styles
 * each button, can cycle background drawables through colorIndex, and asynchronously prefixes an
 * app icon when a segment names an installed package.
 */
package com.tellevo.file.view

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import com.tellevo.file.R
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.AttachPopupView
import events.PathEvent as OpenPathEvent
import event.OpenPathWithUriEvent
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import u2e2.u37f_2
import u849.u52e_2
import uf4b.u782_2
import util.PackageUtil

class PathView(context: Context, var path: String?, private var uri: Uri? = null) : AttachPopupView(context) {
    /**
     * Copied into each OpenPathWithUriEvent; clicks that send an OpenPathEvent never read it.
     */
    var session_uuid:String?=null
    /**
     * When true, createPathButton cycles through four background drawables; when false, every
     * button gets bg_path_view.
     */
    var alternateBackground = false
    /**
     * Counts buttons made while alternateBackground is on. Nothing in this class resets it, so a
     * rebuild by ޕ continues the color cycle from where the previous build stopped.
     */
    var colorIndex = 0
    override fun getImplLayoutId(): Int {
        return R.layout.pathviewcontainer
    }

    // Fills the container with one clickable button per path segment
    override fun ޕ() {
        // Existing children are removed first, so repeated calls replace the buttons instead of
        // appending to them.
        val container = this.findViewById<FlexboxLayout>(R.id.pathviewContainer)!!
        container.removeAllViews()
        if(uri!=null) {
            // A path that is exactly "/" after trimming gets a single root button. A null path
            // fails this test and the contains check below, so it adds no buttons.
            if (path?.let {
                    "/" == it.trim()
                } == true) {
                val button = createPathButton(context, "/")
                button.setOnClickListener {
                    run {
                        val event = OpenPathWithUriEvent()
                        event.sessionUuid = session_uuid
                        event.uri = uri
                        event.path = "/"

                        u37f_2.Ϳ().ԩ(event)
                        this.އ()
                    }
                }
                container.addView(button)
            } else {
                // sb accumulates the segments seen so far, so each button targets the prefix of
                // the path that ends at its own segment.
                val sb = StringBuffer()
                // A path with no slash adds no buttons. For "/a/b", split gives "", "a" and "b",
                // producing buttons "/", "a/" and "b/" that target "/", "/a/" and "/a/b/".
                if (path?.contains("/") == true) {
                    val folder = path?.split("/")
                    folder?.forEach { f ->
                        sb.append(f)
                        sb.append("/")
                        val b = createPathButton(context, "$f/")
                        // p is captured in this iteration, so each listener keeps its own prefix
                        // rather than whatever sb holds after the loop.
                        val p = sb.toString()
                        b.setOnClickListener {
                            run {
                                val event = OpenPathWithUriEvent()
                                event.sessionUuid = session_uuid
                                event.uri = uri
                                event.path = p

                                u37f_2.Ϳ().ԩ(event)
                                this.އ()
                            }
                        }
                        container.addView(b)
                    }
                }
            }
        }
        else{
            // Same segmentation as the uri branch, but the events carry only the path.
            if (path?.let {
                    "/" == it.trim()
                } == true) {
                val button = createPathButton(context, "/")
                button.setOnClickListener {
                    run {
                        val event = OpenPathEvent()
                        event.path = "/"

                        u37f_2.Ϳ().ԩ(event)
                        this.އ()
                    }
                }
                container.addView(button)
            } else {
                val sb = StringBuffer()
                if (path?.contains("/") == true) {
                    val folder = path?.split("/")
                    folder?.forEach { f ->
                        sb.append(f)
                        sb.append("/")
                        val b = createPathButton(context, "$f/")
                        val p = sb.toString()
                        b.setOnClickListener {
                            run {
                                val event = OpenPathEvent()
                                event.path = p

                                u37f_2.Ϳ().ԩ(event)
                                this.އ()
                            }
                        }
                        container.addView(b)
                    }
                }
            }

        }
    }

    fun createPathButton(context: Context, name: String): TextView {
        val button = TextView(context)
        button.setTextSize(20f)
        button.setTextColor(Color.WHITE)

        if (alternateBackground) {
            // colorIndex % 4 maps 0, 1, 2 and 3 to bg_path_view, bg_path_view1, bg_path_view3 and
            // bg_path_view2 in that order, so the fifth button wraps back to bg_path_view.
            when (colorIndex % 4) {
                0 -> {
                    button.setBackgroundResource(R.drawable.bg_path_view)
                }
                1 -> {
                    button.setBackgroundResource(R.drawable.bg_path_view1)
                }
                2 -> {
                    button.setBackgroundResource(R.drawable.bg_path_view3)
                }
                else -> {
                    button.setBackgroundResource(R.drawable.bg_path_view2)
                }
            }
            colorIndex += 1
        } else {
            button.setBackgroundResource(R.drawable.bg_path_view)
        }

        button.text = name
        // Only names longer than three characters that end in a slash are checked as package
        // names: "ab/" is skipped, while "com.example.app/" is tested as "com.example.app".
        if (name.length > 3) {
            var packageName: String? = null
            if (name.endsWith("/")) {
                packageName = name.substring(0, name.length - 1)
                if (PackageUtil.isValidPackageName(packageName)) {
                    var info: PackageInfo? = null
                    try {
                        // Any exception, such as the package not being installed, is caught and
                        // leaves info null, so the segment keeps its plain text.
                        info = context.packageManager.getPackageInfo(packageName, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (info != null) {
                        // Prefixes the segment with the app's icon
                        u782_2.`֏`(context)
                            .ތ()
                            .ހ(info)
                            .ൕ(true)
                            .ތ(DiskCacheStrategy.NONE)
                            .Ⴧ(object : u52e_2<Bitmap>() {
                                override fun ԯ(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The icon is squared to the button's current height, or to the
                                    // line height before the button is laid out.
                                    val size = if (button.height > 0) button.height else button.lineHeight
                                    val x = Bitmap.createScaledBitmap(
                                        resource, size, size,
                                        false
                                    )
                                    // The span from 0 to 5 covers exactly the five characters
                                    // "[app]", which the scaled icon replaces, so the button shows
                                    // the icon followed by the original name.
                                    val spannableString = SpannableString("[app]$name")
                                    val start = 0
                                    val end = 5
                                    spannableString.setSpan(
                                        ImageSpan(context, x), start, end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // This replaces the plain text set earlier and runs whenever
                                    // the load delivers, which can be after the button is already
                                    // in the container.
                                    button.text = spannableString
                                }

                                override fun `֏`(placeholder: Drawable?) {}
                            })

                    }
                }
            }
        }
        return button
    }

    /**
     * Unlike createPathButton, this uses the accent color and sets no background and does no icon
     * lookup.
     */
    fun createRootButton(context: Context): TextView {
        val button = TextView(context)
        button.setTextSize(20f)
        button.setTextColor(context.resources.getColor(R.color.accent))

        button.text = "/"
        return button
    }

    companion object {
        const val TAG = "PathView"
    }
}
