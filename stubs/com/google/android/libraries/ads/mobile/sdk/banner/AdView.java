// Stand-in for the Google Mobile Ads banner view (not served): an empty frame; loading never
// produces an ad, so nothing is shown and the callback is never called.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** Layout constant the binding code reads; unused here. */
    public static final int c = 0;

    /** The banner shown, if any; never set by this stand-in. */
    public Object a;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request: without an ad network there is none, so nothing happens. */
    public void a(Object request, Object callback) {
    }
}
