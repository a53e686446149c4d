/*
 * Turns the leaves of a LayoutNode model into a grid of coloured, clickable text tiles, one per
 * leaf. Setting the model requests a layout, and the next onMeasure with a positive width and
 * height drops every child and rebuilds them. It sorts the leaves with OrderedComparator(7), runs
 * PartitionLayout.partition over the whole view bounds, and gives each tile an offset and size
 * from its leaf's rectangle. onLayout then places each tile at that offset at its measured size.
 */
package com.tellevo.file.view.treemap.impl

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chart.ChartData2
import chart.ChartClickListener
import chart.ChartLayoutParams
import com.vanniktech.emoji.EmojiTextView
import crypto.curve25519.OrderedComparator
import app.layout.LayoutNode
import app.layout.PartitionLayout
import app.layout.Rect2
import java.util.Arrays
import java.util.Random

class TMLayout : ViewGroup {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    private var width = 0
    private var height = 0

    private val algorithm = PartitionLayout()

    private val padding = 6

    /**
     * Setting the model does not build any views; it only schedules a measure pass, and the tiles
     * are rebuilt there.
     */
    var model: LayoutNode? = null
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Zero offsets and size put a child added without explicit params at the origin. Both layout
     * passes cast every child's params to ChartLayoutParams.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return ChartLayoutParams(0, 0, 0, 0)
    }


    /**
     * The bounds passed in are ignored. A child with offset (10,20) measured at 100x50 is laid out
     * at (10,20,110,70).
     */
    protected override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Log.i(_TAG, "onLayout l=$l,t=$t,r=$r,b=$b")
        val childCount = this.childCount
        var i = 0
        while (i < childCount) {
            val v = this.getChildAt(i)
            if (v.visibility == View.GONE) {
                i++
                continue
            }
            val lp = v.layoutParams as ChartLayoutParams
            val left = lp.offsetX
            val top = lp.offsetY
            v.layout(left, top, left + v.measuredWidth, top + v.measuredHeight)
            i++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.i(_TAG, "onMeasure")
        val childCount = this.childCount
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        this.width = width
        this.height = height
        Log.i(_TAG, "calcPosition " + width + "x" + height)
        // A pass with a zero dimension keeps the current children as they are.
        if (this.width > 0 && this.height > 0) {
            // Every measure pass with a positive size recreates all tiles, so their colours and
            // listeners change too.
            this.removeAllViews()
            val chartDatas = model?.leaves

            if (algorithm != null && chartDatas != null) {
                val bounds = Rect2(0.0, 0.0, width.toDouble(), height.toDouble())
                // Sorts the model's own leaves array in place before partitioning it from index 0
                // to size-1.
                Arrays.sort(chartDatas, OrderedComparator(7))
                PartitionLayout.partition(chartDatas, 0, chartDatas.size - 1, bounds)
                for (chartData in chartDatas) {
                    val androidMapItem = chartData as ChartData2
                    val context = this.context
                    val textView = EmojiTextView(context)
                    // Alpha is 200 of 255, and the channels come from the shared companion Random,
                    // so colours differ on every rebuild.
                    val randomColor = Color.argb(200,
                            random.nextInt(256),
                            random.nextInt(256),
                            random.nextInt(256))
                    textView.setBackgroundColor(randomColor)
                    textView.setTextColor(Color.BLACK)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    } else {
                        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        // Text shrinks to fit the tile, between 4sp and 16sp in 1sp steps.
                        textView.setAutoSizeTextTypeUniformWithConfiguration(4, 16, 1,
                                TypedValue.COMPLEX_UNIT_SP)
                    } else {
                        textView.setAutoSizeTextTypeUniformWithConfiguration(4, 16, 1,
                                TypedValue.COMPLEX_UNIT_SP)
                    }

                    textView.setOnClickListener(ChartClickListener(this, textView, androidMapItem))
                    textView.setText(androidMapItem.label)
                    val rect = androidMapItem.toRectF()
                    // The float rectangle is truncated: left 10.7 and width 50.9 give offset 10
                    // and width 50.
                    val params = ChartLayoutParams(rect.left.toInt(), rect.top.toInt(), rect.width().toInt(), rect.height().toInt())
                    params.setMargins(padding, padding, padding, padding)
                    this.addView(textView, params)
                }
            }
        }

        // Each new tile is measured against this group's own specs and its params.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec)

        var w1 = 0
        var h1 = 0
        for (i in 0 until childCount) {
            // The child count was taken before the children were rebuilt, so an index may be past the end.
            val resultV = this.getChildAt(i) ?: continue
            if (resultV.visibility == View.GONE) {
                continue
            }
            val lp = resultV.layoutParams as ChartLayoutParams
            val left = lp.offsetX
            val right = left + resultV.measuredWidth
            val top = lp.offsetY
            val bottom = top + resultV.measuredHeight
            w1 = Math.max(w1, right)
            h1 = Math.max(h1, bottom)

        }
        // The view always reports exactly the sizes given by the specs, whatever the tiles cover.
        this.setMeasuredDimension(width, height)
    }


    companion object {
        private const val _TAG = "TMLayout"
        /**
         * One Random is shared by all instances of this view.
         */
        private val random = Random()
    }
}
