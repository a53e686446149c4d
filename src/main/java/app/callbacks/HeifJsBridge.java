/*
 * Receives a string from page script through setData and runs it through a chain whose last steps
 * save a Bitmap and open the saved file, using two HeifImageHandler instances.
 */
package app.callbacks;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tellevo.file.activity.HEIFViewerActivity;

public final class HeifJsBridge {
    /**
     * Must be set before script calls setData, because both handlers use it as their Context.
     */
    public HEIFViewerActivity activity;

    @JavascriptInterface
    public void setData(String str) {
        Log.e("HEIFViewerActivity", "get:" + str);
        hz.j_2 source = wy.b.e(str);
        ActivityCallbacks callbacks = new ActivityCallbacks(14);
        hz.f_2 decoded = new hz.f_2(source, callbacks, 2);
        HeifImageHandler saver = new HeifImageHandler(this);
        // The save handler expects a Bitmap from the earlier steps and passes its file path on to
        // the opener.
        wy.b single = new hz.f_2(decoded, saver, 2).k(oz.e_2.b).f(yy.b.a());
        HeifImageHandler opener = new HeifImageHandler(this);
        ActivityCallbacks callbacks2 = new ActivityCallbacks(15);
        single.i(new fz.c_2(opener, callbacks2, dz.c_2.b));
    }
}
