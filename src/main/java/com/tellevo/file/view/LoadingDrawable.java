package com.tellevo.file.view;

/**
 * The loading spinner of the property dialogs and the image pager: the twelve-spoke
 * RotatingDotsDrawable, with setColor for its spoke colour.
 */
public class LoadingDrawable extends RotatingDotsDrawable {

    public void setColor(int color) {
        setPaintColor(color);
    }
}
