package com.tellevo.file.view.treemap.impl;

import android.graphics.RectF;

import com.tellevo.file.view.treemap.Mappable;

/**
 * Android扩展类
 */
public interface AndroidMappable extends Mappable {
    /**
     * Label text for the item, and its bounds as an Android RectF.
     */
    String getLabel();
    RectF getBoundsRectF();
}
