/*
 * Two roles under one short name. b: a tap on the image viewer's picture (or its GIF view) shows
 * the action bar when it is hidden and hides it when it is shown, so the picture can be seen
 * whole; without an action bar the tap does nothing. a: Kotlin's enumEntries, the read-only list
 * of an enum's constants made from its values() array (yz.b, the EnumEntries stand-in).
 */
package com.bumptech.glide;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.tellevo.file.ImageViewerActivity;

public final class f_2 {
    private f_2() {
    }

    public static yz.b a(Enum[] entries) {
        return new yz.b<>(entries);
    }

    public static void b(ImageViewerActivity activity, View view) {
        ActionBar actionBar = activity.actionBar;
        if (actionBar == null) {
            return;
        }
        if (actionBar.isShowing()) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
