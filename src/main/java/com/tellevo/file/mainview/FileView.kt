/*
 * Builds a file-list screen as a RelativeLayout: a bottom bar is pinned to the bottom end, and
 * above it a FrameLayout stacks two swipe-to-refresh lists, each wrapping a drag-select
 * RecyclerView, with the second hidden at first. Both refresh layouts send pulls to this view's
 * onRefresh. Each instance gets a generated session uid, which is logged on detach.
 */
package com.tellevo.file.mainview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.talbetor.common.UidUtils

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView
import com.tellevo.file.R
import com.tellevo.file.fragment.DolphinFolderAdapter

import java.util.Stack

class FileView : RelativeLayout, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both constructors call setupViews before they assign sessionUid and the scroll positions, so
     * setupViews must not read those fields.
     */
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        setupViews()
        sessionUid = UidUtils.generateUid()
        Stack<Any>()
        primaryScrollPosition = -1
        secondaryScrollPosition = -1
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupViews()
        sessionUid = UidUtils.generateUid()
        Stack<Any>()
        primaryScrollPosition = -1
        secondaryScrollPosition = -1
    }
    var primaryRecyclerView: DragSelectRecyclerView? = null
    var primaryRefreshLayout: SwipeRefreshLayout? = null
    var secondaryRecyclerView: DragSelectRecyclerView? = null
    var secondaryRefreshLayout: SwipeRefreshLayout? = null
    var currentColor = 0
    var sessionUid: String

    private val currentAdapter: DolphinFolderAdapter? = null

    val primaryScrollPosition: Int
    val secondaryScrollPosition: Int
    /**
     * A null primaryRecyclerView skips the call, and any exception from scrollToPosition is
     * printed and swallowed, so a failed scroll never reaches the caller.
     */
    private fun scrollPrimaryToSavedPosition() {
        try {
            primaryRecyclerView?.scrollToPosition(primaryScrollPosition)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun scrollSecondaryToSavedPosition() {
        try {
            secondaryRecyclerView?.scrollToPosition(secondaryScrollPosition)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun setRefreshing(visible: Boolean) {
    }

    fun setupViews() {
        val from = LayoutInflater.from(context)
        val root: View = from.inflate(R.layout.layout_file_bottom_bar, null)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(ALIGN_PARENT_END)
        params.addRule(ALIGN_PARENT_BOTTOM)
        // The bottom bar gets a generated id so that the list container's ABOVE rule below can
        // refer to it.
        root.id = View.generateViewId()
        addView(root, params)
        val frameLayout = FrameLayout(context)
        val recyclerView = from.inflate(R.layout.layout_file_rv, null, false)
        // This cast requires layout_file_rv's root to be a SwipeRefreshLayout; any other root
        // throws ClassCastException.
        primaryRefreshLayout = recyclerView as SwipeRefreshLayout
        primaryRecyclerView = primaryRefreshLayout!!.findViewById(R.id.recyclerView)
        // Inflating the same layout a second time gives a separate tree, so each list has its own
        // R.id.recyclerView.
        val recyclerView2: View? = from.inflate(R.layout.layout_file_rv, null, false)
        secondaryRefreshLayout = recyclerView2 as SwipeRefreshLayout
        secondaryRecyclerView = secondaryRefreshLayout!!.findViewById<View>(R.id.recyclerView) as DragSelectRecyclerView?
        primaryRefreshLayout?.setColorSchemeResources(R.color.color1)
        primaryRefreshLayout?.setOnRefreshListener(this)
        secondaryRefreshLayout?.setColorSchemeResources(R.color.color1)
        secondaryRefreshLayout?.setOnRefreshListener(this)
        // The secondary list is added at index 1, so it draws over the primary once it is made
        // visible.
        secondaryRefreshLayout?.setVisibility(GONE)
        // A value of -1 is MATCH_PARENT, so both lists fill the frame.
        frameLayout.addView(primaryRefreshLayout, 0, FrameLayout.LayoutParams(-1, -1))
        frameLayout.addView(secondaryRefreshLayout, 1, FrameLayout.LayoutParams(-1, -1))
        val params2 = LayoutParams(-1, -1)
        params2.addRule(ABOVE, root.id)
        addView(frameLayout, params2)
    }

    /**
     * Both refresh layouts share this listener, so a pull on either list arrives here with no sign
     * of which one it came from.
     */
    override fun onRefresh() {
        setRefreshing(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The uid ties this log line to the instance that created it.
        Log.i("FileView", "onDetachedFromWindow: $sessionUid")
        super.onDetachedFromWindow()
    }
}
