package app.ui3;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.cache.scan.SwitchCallback;

import com.tellevo.file.activity.HEIFViewerActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * JavaScript bridge for a WebView page. setData logs the received string, then passes it through
 * SwitchCallback(21) and ImageShareHandler.apply. The result is subscribed on Schedulers.computation() and
 * observed on AndroidSchedulers.mainThread(). It is then delivered to a second ImageShareHandler, with
 * SwitchCallback(22) as the subscriber's other callback.
 */
public final class HeifDataBridge {
    /**
     * Must be set before the page calls setData, because both handler steps read it.
     */
    public HEIFViewerActivity activity;

    @JavascriptInterface
    public void setData(String data) {
        Log.e("HEIFViewerActivity", "get:" + data);
        final iz.f_2 mapObservable = new iz.f_2(xy.b.e(data), new SwitchCallback(21), 2);
        final iz.f_2 transformed = new iz.f_2(mapObservable, new ImageShareHandler(this), 2);
        final xy.b subscribedOn = transformed.k(Schedulers.computation());
        final xy.b observableOnMain = subscribedOn.f(AndroidSchedulers.mainThread());
        final gz.c_2 subscription = new gz.c_2(new ImageShareHandler(this), new SwitchCallback(22), ez.c_2.b);
        observableOnMain.i(subscription);
    }

}
