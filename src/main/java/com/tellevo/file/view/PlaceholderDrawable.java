package com.tellevo.file.view;

import android.graphics.drawable.ColorDrawable;

/**
 * What an image pager page shows while its picture loads: a plain light grey fill.
 */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable() {
        super(0xFFE0E0E0);
    }
}
