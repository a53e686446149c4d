/*
 * Draws a treemap of MapItem tiles. The items come from setModel. onSizeChanged sorts them with a
 * ServiceHolder(7) comparator and lays them out into the view's full bounds. onDraw then fills
 * each tile with a radial gradient from white to a random color, outlines it and labels it. Every
 * item must be a Tile, and colors are picked anew on each draw.
 */
package com.tellevo.file.view.treemap.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import common.ServiceHolder;

import treemap.Bounds;
import treemap.MapItem;
import treemap.TreeMapLayout;
import treemap.TreeModel;

import tiles.Tile;

import util.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MapLayoutView extends View {

    /**
     * Shared by all instances and read on every draw, so tile colors change whenever the view
     * redraws.
     */
    public static final Random random = new Random();

    public MapLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        initPaints();
    }

    public MapLayoutView(
            Context context, AttributeSet attrs, int defStyleAttributeSet) {
        super(context, attrs, defStyleAttributeSet);
        new ArrayList<>();
        initPaints();
    }

    /**
     * Like the other constructors this one calls initPaints, so layout is created and
     * onSizeChanged lays out the items.
     */
    public MapLayoutView(Context context) {
        super(context);
        initPaints();
    }

    public TreeMapLayout layout;
    public MapItem[] items;
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint highlightPaint = new Paint();

    /**
     * Creating layout here is what lets onSizeChanged run the layout; the paints otherwise keep
     * their defaults.
     */
    public final void initPaints() {
        layout = new TreeMapLayout();

        fillPaint.setColor(Color.CYAN);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline outline whatever the canvas scale.
        strokePaint.setStrokeWidth(0f);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                MapItem item = items[i];
                // The cast throws ClassCastException if any item is not a Tile.
                Tile tile = (Tile) item;
                RectF bound = tile.getRect();
                int r = ColorUtils.randomColor(random);
                fillPaint.setColor(r);
                // Half the diagonal makes the gradient reach the corners; a 60 by 80 tile gets
                // radius 50.
                float radius = (float) (Math.hypot(bound.width(), bound.height()) / 2);
                fillPaint.setShader(
                        new RadialGradient(
                                bound.centerX(),
                                bound.centerY(),
                                radius,
                                Color.WHITE,
                                r,
                                Shader.TileMode.CLAMP));
                canvas.drawRect(bound, fillPaint);
                canvas.drawRect(bound, strokePaint);
                drawText(tile.label, tile.getRect(), canvas, textPaint);
            }
        }
        highlightPaint.setStrokeWidth(10f);
    }

    private void drawText(String text, RectF bound, Canvas canvas, Paint paint) {
        // Only tiles wide enough get a label, scaled to the tile width
        if (bound.width() > 50) {
            // Text size is a seventh of the width but at least 12: width 70 gives 12, width 140
            // gives 20; the baseline sits half the text size below the vertical center.
            float f = Math.max(bound.width() / 7f, 12f);
            paint.setTextSize(f);
            canvas.drawText(
                    text,
                    bound.left + 2f,
                    bound.top + (f / 2) + bound.height() / 2,
                    paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layout != null) {
            if (items != null) {
                // Items are laid out only here. An empty array passes the inclusive range 0 to -1.
                // The sort reorders the caller's array in place.
                Bounds bounds = new Bounds(0, 0, w, h);
                Arrays.sort(items, new ServiceHolder(7));
                TreeMapLayout.layoutItems(items, 0, items.length - 1, bounds);
            }
        }
    }

    /**
     * A null node is ignored entirely, with no relayout or redraw.
     */
    public void setModel(TreeModel node) {
        if (node != null) {
            this.items = node.getItems();
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            requestLayout();
            postInvalidate();
        }
    }

    /**
     * A null array keeps the previous items but still asks for relayout and redraw.
     */
    public void setModel(MapItem[] data) {
        if (data != null) {
            this.items = data;
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        requestLayout();
        postInvalidate();
    }
}
