/*
 * Builds an attach-style popup whose content comes from the pathviewcontainer layout and which
 * carries a label, an image Uri and a pending counter starting at zero. The constructor fills the
 * inherited offset, translation, screen-height, edge-margin and container fields before it stores
 * its own values. session_uid is plain mutable state with a getter and a setter.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tellevo.file.R;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.concurrent.atomic.AtomicInteger;

import popup.AttachPopupBase;

public final class PathViewPopup extends AttachPopupBase {
    public static final int DEFAULT_MODE = 0;
    public String session_uid;
    public final String label;
    public final Uri imageUri;
    public final AtomicInteger pendingCount;

    public PathViewPopup(Context context, Uri imageUri, String label) {
        super(context);
        defaultOffset = 0;
        translateX = 0.0F;
        translateY = 0.0F;
        // Screen height is read from the window service's default display; when that service is
        // absent, the height is recorded as -1.
        WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
        int i;
        if (windowManager == null) {
            i = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            i = point.y;
        }
        screenHeight = i;
        // The edge margin is 10 dp converted to pixels for this context's density.
        edgeMargin = XPopupUtils.dp2px(getContext(), 10.0F);
        attachPopupContainer = (FrameLayout) findViewById(com.lxj.xpopup.R.id.attachPopupContainer);
        this.label = label;
        this.imageUri = imageUri;
        this.pendingCount = new AtomicInteger(0);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pathviewcontainer;
    }

    public final String getSession_uid() {
        return this.session_uid;
    }

    public final void setSession_uid(String str) {
        this.session_uid = str;
    }
}
