/*
 * Stand-in for two API 29 helpers under the short name h1_2: b(...) is appcompat's
 * ViewUtils.computeFitSystemWindows, c(...) ends an asynchronous trace section
 * (android.os.Trace.endAsyncSection). Both hand on to the real calls.
 */
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.os.Trace;
import android.view.View;

public final class h1_2 {

    private h1_2() {
    }

    /** Fits view to the insets in inoutInsets; outLocalInsets gets the insets it keeps. */
    public static void b(Rect inoutInsets, Rect outLocalInsets, View view) {
        ViewUtils.computeFitSystemWindows(view, inoutInsets, outLocalInsets);
    }

    /** Ends the asynchronous trace section sectionName started with cookie. */
    public static void c(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
