/*
 * Holds a treemap's items, a string abs, and click and long-click listeners for other code to read
 * and set through plain accessors. The class never reads these fields itself. Configuration and
 * size changes are passed straight to ConstraintLayout with no extra handling.
 */
package com.tellevo.file.view.treemap.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import treemap.MapItem;

import tiles.ItemClickListener;
import tiles.ItemLongClickListener;

import java.util.ArrayList;
import java.util.Random;

public final class TMConstraintLayout extends ConstraintLayout {
    static {
        new Random();
    }

    /**
     * Static, so one list is shared by every instance and lives as long as the class.
     */
    public static final ArrayList sharedList = new ArrayList();

    /**
     * setData keeps the array reference as given, so later changes the caller makes to the array
     * show here.
     */
    public MapItem[] data;

    /**
     * Null is accepted and stored as is; anyone reading the listener must handle a missing one.
     */
    public ItemClickListener onItemClickListener;

    public ItemLongClickListener onItemLongClickListener;

    /**
     * Stored and returned unchanged; no method here checks or converts it.
     */
    public String abs;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final String getAbs() {
        return this.abs;
    }

    public final void setAbs(String abs) {
        this.abs = abs;
    }

    public final MapItem[] getData() {
        return this.data;
    }

    public final void setData(MapItem[] data) {
        this.data = data;
    }

    public final ItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final ItemLongClickListener getOnItemLongClickListener() {
        return this.onItemLongClickListener;
    }

    public final void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public TMConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TMConstraintLayout(Context context) {
        super(context);
    }

    public TMConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
